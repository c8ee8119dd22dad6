package dorsalor.util;

import dorsalor.asm.Plugin;

import net.minecraft.world.GameRules;

/**
 * Static helpers over a GameRules instance. Each reads the rule map field_82771_a directly and
 * writes missing or out-of-range values back into it, so a call can change the rule set.
 */
public class GameRuleHelper {
    /**
     * Helper method.
     * Used for non-backported gamerules. Does not validate their state.
     *
     * @param rules The GameRule set to check.
     * @param rule  The rule to initialize to default if it is not set.
     * @param def   The default value to assign.
     */
    public static void initGamerule(GameRules rules, String rule, String def) {
        // Only an unset rule gets def. An existing value is left untouched, whatever it holds.
        if (!rules.func_82765_e(rule)) {
            rules.func_82769_a(rule, def);
        }
    }

    /**
     * Helper method.
     * Retrieves the int value of the given gamerule, ensuring that it is within bounds.
     * If the given value is outside bounds, it is set to the closest bound.
     *
     * @param rules The rule set to check.
     * @param rule  The rule to ensure validity for.
     * @param def   The default value to assign if the gamerule is unset.
     * @param min   The minimum allowable value.
     * @param max   The maximum allowable value.
     * @return The correct value to the best of our knowledge.
     */
    public static int getGameruleIntBounded(GameRules rules, String rule, int def, int min, int max) {
        GameRules.Value ruleVal = (GameRules.Value) rules.field_82771_a.get(rule);
        if (ruleVal == null) {
            // The default is stored and returned as-is. It is not checked against min or max.
            rules.field_82771_a.put(rule, new GameRules.Value(Integer.toString(def)));
            return def;
        }
        // Min is tested first. If min exceeds max, values below min become min and all others
        // become max.
        if (ruleVal.field_82761_c < min) {
            ruleVal.func_82757_a(Integer.toString(min));
            return min;
        } else if (ruleVal.field_82761_c > max) {
            ruleVal.func_82757_a(Integer.toString(max));
            return max;
        }
        return ruleVal.field_82761_c;
    }

    /**
     * Retrieves the int value of the given gamerule, or sets it to be def if unset.
     *
     * @param rules The rule set to check.
     * @param rule  The rule to retrieve.
     * @param def   The default value to assign if the gamerule is unset.
     */
    public static int getGameruleInt(GameRules rules, String rule, int def) {
        GameRules.Value ruleVal = (GameRules.Value) rules.field_82771_a.get(rule);
        if (ruleVal == null) {
            rules.field_82771_a.put(rule, new GameRules.Value(Integer.toString(def)));
            return def;
        }
        // Any stored int is returned, with no range check.
        return ruleVal.field_82761_c;
    }

    /**
     * Helper method.
     * Ensures that a given gamerule contains an integer value within a min/max range.
     * If the given value is outside bounds, it is set to the closest bound.
     * If the given gamerule does not exist, it is initialized using the given default.
     *
     * @param rules The rule set to check.
     * @param rule  The rule to ensure validity for.
     * @param def   The default value to assign if the gamerule is unset.
     * @param min   The minimum allowable value.
     * @param max   The maximum allowable value.
     * @return True if the rule previously held a valid value.
     */
    public static boolean validateGameruleInt(GameRules rules, String rule, int def, int min, int max) {
        // Returns false in every case where it wrote a corrective value: missing, below min or
        // above max.
        GameRules.Value ruleVal = (GameRules.Value) rules.field_82771_a.get(rule);
        if (ruleVal == null) {
            String str = Integer.toString(def);
            rules.field_82771_a.put(rule, new GameRules.Value(str));
            Plugin.LOGGER.info("Integer gamerule " + rule + " did not exist. Creating with default value " + str);
            return false;
        }
        if (ruleVal.field_82761_c < min) {
            String str = Integer.toString(min);
            ruleVal.func_82757_a(str);
            Plugin.LOGGER.info("Integer gamerule " + rule + " was below minimum. Setting to minimum value " + str);
            return false;
        } else if (ruleVal.field_82761_c > max) {
            String str = Integer.toString(max);
            ruleVal.func_82757_a(str);
            Plugin.LOGGER.info("Integer gamerule " + rule + " was above maximum. Setting to maximum value " + str);
            return false;
        }
        // Even a valid value is written back, so func_82757_a always receives Integer.toString of
        // the current int.
        ruleVal.func_82757_a(Integer.toString(ruleVal.field_82761_c));
        return true;
    }

    /**
     * Helper method.
     * Ensures that a given gamerule contains an integer value.
     * If the given gamerule does not exist, it is initialized using the given default.
     *
     * @param rules The rule set to check.
     * @param rule  The rule to ensure validity for.
     * @param def   The default value to assign if the gamerule is unset.
     * @return True if the rule previously held a valid value.
     */
    public static boolean validateGameruleInt(GameRules rules, String rule, int def) {
        // Same as the bounded overload without range checks. It returns false only when the rule
        // was missing.
        GameRules.Value ruleVal = (GameRules.Value) rules.field_82771_a.get(rule);
        if (ruleVal == null) {
            String str = Integer.toString(def);
            rules.field_82771_a.put(rule, new GameRules.Value(str));
            Plugin.LOGGER.info("Integer gamerule " + rule + " did not exist. Creating with default value " + str);
            return false;
        }
        // Rewritten the same way as in the bounded overload.
        ruleVal.func_82757_a(Integer.toString(ruleVal.field_82761_c));
        return true;
    }

}
