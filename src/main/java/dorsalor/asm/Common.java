/*
 * Rewrites seven Minecraft classes while they load, using the ASM tree API, so that each world
 * carries a border object whose settings survive saving and reloading. The transform method picks
 * one patcher by the class's transformed name. Each patcher reads the bytes into a ClassNode, adds
 * fields, methods or instruction lists, and writes the class back out. The patches form a cycle:
 * WorldInfo gains border fields, NBT read and write code and accessors; World builds its border
 * through WorldProvider.createWorldBorder and fills it from WorldInfo; WorldServer copies the live
 * border back into WorldInfo after its func_72906_B call. WorldServerMulti and
 * ServerConfigurationManager attach listeners to a shared border, and these inserted calls depend
 * on getWorldBorder and the WorldInfo accessors that the other patchers add.
 */
package dorsalor.asm;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.FrameNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

/**
 * Implementing Opcodes only brings the ASM opcode and access constants into scope, so RETURN,
 * ALOAD, ACC_PUBLIC and the rest can be written unqualified throughout the patchers.
 */
public class Common implements IClassTransformer, Opcodes {

	/**
	 * The match is an exact, case-sensitive comparison of transformedName against seven fully
	 * qualified names, so at most one patcher runs for a class. Any other class, and a null-free
	 * name that matches nothing, leaves basicClass unchanged, so the same array comes back. The
	 * raw name argument is never consulted.
	 */
	public byte[] transform(String name, String transformedName, byte[] basicClass) {
		if (transformedName.equals("net.minecraft.world.World")) {
            basicClass = transformWorld(basicClass);
        } else if (transformedName.equals("net.minecraft.world.WorldProvider")) {
            basicClass = transformWorldProvider(basicClass);
        } else if (transformedName.equals("net.minecraft.world.WorldProviderHell")) {
            basicClass = transformWorldProviderHell(basicClass);
        } else if (transformedName.equals("net.minecraft.world.WorldServer")) {
            basicClass = transformWorldServer(basicClass);
        } else if (transformedName.equals("net.minecraft.world.WorldServerMulti")) {
            basicClass = transformWorldServerMulti(basicClass);
        } else if (transformedName.equals("net.minecraft.server.management.ServerConfigurationManager")) {
            basicClass = transformServerConfigurationManager(basicClass);
        } else if (transformedName.equals("net.minecraft.world.storage.WorldInfo")) {
            basicClass = transformWorldInfo(basicClass);
        }
        // Returns either the original array or a new one built by a ClassWriter; nothing here
        // catches exceptions, so a failure inside a patcher propagates out of transform.
        return basicClass;
	}

    // Adds a worldBorder field to World, creates it in every constructor and loads its state from WorldInfo
    private byte[] transformWorld(byte[] basicClass) {
        Plugin.LOGGER.debug("Patching obfuscated net.minecraft.world.World");
        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(basicClass);
        // Flags 0 make the reader deliver everything, including debug information and the existing
        // stack map frames. The writer below recomputes frames anyway, so the frames read here do
        // not constrain the World patch.
        classReader.accept(classNode, 0);

        FieldVisitor fv;
        // The field is public and gets no initial value, so it is null until the constructor code
        // inserted below assigns it. Anything that runs inside a superclass constructor or earlier
        // in a World constructor body sees null.
        fv = classNode.visitField(ACC_PUBLIC, "worldBorder", "Ldorsalor/world/border/WorldBorder;", null, null);
        fv.visitEnd();

        // Every method named <init> is patched, whatever its descriptor, so every World
        // constructor overload gets the border creation. Only one of them also gets the state
        // loading.
        for (MethodNode m : classNode.methods) {
            if (m.name.equals("<init>")) {
            	Plugin.LOGGER.debug("Patching <init> " + m.desc);
                // The count is captured once and then grown by hand as code is inserted, so the
                // loop still reaches the end of the list and does not revisit inserted nodes.
                int size = m.instructions.size();
                for (int i = 0; i < size; i++) {
                    AbstractInsnNode node = m.instructions.get(i);
                    // Only a plain void RETURN triggers the patch, and each RETURN in a
                    // constructor gets its own freshly built copy of the list. Exits through a
                    // thrown exception run none of the inserted code.
                    if (node.getOpcode() == RETURN) {
                        InsnList toInsert = new InsnList();
                        // The stack becomes this, this.provider, then the result of
                        // createWorldBorder, and PUTFIELD consumes the outer this and the border.
                        // Because the code sits just before the RETURN, the original body has
                        // already set field_73011_w. A null provider would throw
                        // NullPointerException here.
                        toInsert.add(new VarInsnNode(ALOAD, 0));
                        toInsert.add(new VarInsnNode(ALOAD, 0));
                        toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/World", "field_73011_w", "Lnet/minecraft/world/WorldProvider;"));
                        toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/WorldProvider", "createWorldBorder", "()Ldorsalor/world/border/WorldBorder;", false));
                        toInsert.add(new FieldInsnNode(PUTFIELD, "net/minecraft/world/World", "worldBorder", "Ldorsalor/world/border/WorldBorder;"));
                        // None of the labels in this sequence is a jump target except l71 and l74.
                        // They only mark positions in the instruction list.
                        LabelNode l18 = new LabelNode();
                        toInsert.add(l18);
                        // The saved border state is loaded only in the five-argument constructor
                        // that takes ISaveHandler, String, WorldSettings, WorldProvider and
                        // Profiler. Every other constructor keeps whatever settings
                        // createWorldBorder gave the new border.
                        if (m.desc.equals("(Lnet/minecraft/world/storage/ISaveHandler;Ljava/lang/String;Lnet/minecraft/world/WorldSettings;Lnet/minecraft/world/WorldProvider;Lnet/minecraft/profiler/Profiler;)V")) {
                        	toInsert.add(new VarInsnNode(ALOAD, 0));
                        	// Reads the border back through getWorldBorder rather than the field.
                        	// That method is added to this same class further down, so both exist
                        	// in the written class. The call must come after the PUTFIELD above or
                        	// it would return null.
                        	toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/World", "getWorldBorder", "()Ldorsalor/world/border/WorldBorder;", false));
                        	toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/World", "field_72986_A", "Lnet/minecraft/world/storage/WorldInfo;"));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/storage/WorldInfo", "getBorderCenterX", "()D", false));
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/World", "field_72986_A", "Lnet/minecraft/world/storage/WorldInfo;"));
                            // X is pushed before Z, so setCenter receives the saved X as its first
                            // double argument and the saved Z as its second.
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/storage/WorldInfo", "getBorderCenterZ", "()D", false));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "dorsalor/world/border/WorldBorder", "setCenter", "(DD)V", false));
                            LabelNode l66 = new LabelNode();
                            toInsert.add(l66);
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                        	toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/World", "getWorldBorder", "()Ldorsalor/world/border/WorldBorder;", false));
                        	toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/World", "field_72986_A", "Lnet/minecraft/world/storage/WorldInfo;"));
                            // WorldInfo's damage-per-block value feeds the border's damage amount,
                            // and the safe zone feeds the damage buffer below. The WorldServer
                            // patch copies these pairs back in the same pairing, so a renamed
                            // accessor must change on both sides.
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/storage/WorldInfo", "getBorderDamagePerBlock", "()D", false));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "dorsalor/world/border/WorldBorder", "setDamageAmount", "(D)V", false));
                            LabelNode l67 = new LabelNode();
                            toInsert.add(l67);
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                        	toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/World", "getWorldBorder", "()Ldorsalor/world/border/WorldBorder;", false));
                        	toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/World", "field_72986_A", "Lnet/minecraft/world/storage/WorldInfo;"));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/storage/WorldInfo", "getBorderSafeZone", "()D", false));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "dorsalor/world/border/WorldBorder", "setDamageBuffer", "(D)V", false));
                         	LabelNode l68 = new LabelNode();
                            toInsert.add(l68);
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                        	toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/World", "getWorldBorder", "()Ldorsalor/world/border/WorldBorder;", false));
                        	toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/World", "field_72986_A", "Lnet/minecraft/world/storage/WorldInfo;"));
                            // Warning distance and warning time are ints end to end here, both
                            // from the WorldInfo getter and into the border setter. Only the NBT
                            // save code widens them to doubles.
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/storage/WorldInfo", "getBorderWarningDistance", "()I", false));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "dorsalor/world/border/WorldBorder", "setWarningDistance", "(I)V", false));
                         	LabelNode l69 = new LabelNode();
                            toInsert.add(l69);
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                        	toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/World", "getWorldBorder", "()Ldorsalor/world/border/WorldBorder;", false));
                        	toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/World", "field_72986_A", "Lnet/minecraft/world/storage/WorldInfo;"));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/storage/WorldInfo", "getBorderWarningTime", "()I", false));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "dorsalor/world/border/WorldBorder", "setWarningTime", "(I)V", false));
                            LabelNode l70 = new LabelNode();
                            toInsert.add(l70);
                            // Resume a pending size transition when the saved lerp time is positive
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/World", "field_72986_A", "Lnet/minecraft/world/storage/WorldInfo;"));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/storage/WorldInfo", "getBorderLerpTime", "()J", false));
                            // LCMP compares the saved lerp time with 0L and pushes -1, 0 or 1. For
                            // example, a saved time of 0 gives 0, IFLE jumps to l71, and the
                            // border simply takes the saved size. A saved time of 200 gives 1, so
                            // execution falls through into the three-argument transition.
                            toInsert.add(new InsnNode(LCONST_0));
                            toInsert.add(new InsnNode(LCMP));
                            LabelNode l71 = new LabelNode();
                            toInsert.add(new JumpInsnNode(IFLE, l71));
                            LabelNode l72 = new LabelNode();
                            toInsert.add(l72);
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                        	toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/World", "getWorldBorder", "()Ldorsalor/world/border/WorldBorder;", false));
                        	toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/World", "field_72986_A", "Lnet/minecraft/world/storage/WorldInfo;"));
                            // The three-argument setTransition receives, in order, the saved
                            // current size, the saved target size and the saved lerp time. All
                            // three come from WorldInfo, so a transition that was in progress when
                            // the values were stored continues from the stored point.
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/storage/WorldInfo", "getBorderSize", "()D", false));
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/World", "field_72986_A", "Lnet/minecraft/world/storage/WorldInfo;"));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/storage/WorldInfo", "getBorderLerpTarget", "()D", false));
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/World", "field_72986_A", "Lnet/minecraft/world/storage/WorldInfo;"));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/storage/WorldInfo", "getBorderLerpTime", "()J", false));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "dorsalor/world/border/WorldBorder", "setTransition", "(DDJ)V", false));
                            LabelNode l73 = new LabelNode();
                            toInsert.add(l73);
                            LabelNode l74 = new LabelNode();
                            // The GOTO skips the one-argument branch after the transition is set.
                            // With COMPUTE_FRAMES the writer generates the stack map frames that
                            // l71 and l74 need as branch targets, so none are added by hand.
                            toInsert.add(new JumpInsnNode(GOTO, l74));
                            toInsert.add(l71);
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                        	toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/World", "getWorldBorder", "()Ldorsalor/world/border/WorldBorder;", false));
                        	toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/World", "field_72986_A", "Lnet/minecraft/world/storage/WorldInfo;"));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/storage/WorldInfo", "getBorderSize", "()D", false));
                            // In this branch the border is given only the saved size, with no
                            // target and no time.
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "dorsalor/world/border/WorldBorder", "setTransition", "(D)V", false));
                            toInsert.add(l74);
                        }
                        // The inserted count is added before insertBefore runs, because
                        // insertBefore moves the nodes out of toInsert and leaves it empty. For
                        // example, if the RETURN sits at index 10 and the list holds 5 nodes, the
                        // RETURN moves to 15. i becomes 15, the loop's increment moves past the
                        // RETURN to 16, and size grows by 5 so the end is still reached.
                        i += toInsert.size();
                        size += toInsert.size();
                        m.instructions.insertBefore(node, toInsert);
                    }
                }
            }
        }

        MethodVisitor mv;
        // The accessor is public and non-final, returns the field as it stands, and so yields null
        // before a constructor patch has assigned it. The WorldServerMulti,
        // ServerConfigurationManager and WorldServer patches all reach the border through this
        // method.
        mv = classNode.visitMethod(ACC_PUBLIC, "getWorldBorder", "()Ldorsalor/world/border/WorldBorder;", null, null);
        mv.visitCode();
        Label l0 = new Label();
        mv.visitLabel(l0);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitFieldInsn(GETFIELD, "net/minecraft/world/World", "worldBorder", "Ldorsalor/world/border/WorldBorder;");
        mv.visitInsn(ARETURN);
        Label l1 = new Label();
        mv.visitLabel(l1);
        mv.visitLocalVariable("this", "Lnet/minecraft/world/World;", null, l0, l1, 0);
        // These max values are placeholders, because COMPUTE_MAXS in the writer below recalculates
        // them for every method.
        mv.visitMaxs(1, 1);
        mv.visitEnd();

        // COMPUTE_FRAMES rebuilds the stack map frames of every method in the class, which is what
        // makes the inserted IFLE and GOTO branches valid without any hand-written FrameNode. It
        // also implies the work of COMPUTE_MAXS.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
        classNode.accept(writer);
        Plugin.LOGGER.debug("Patching successful");
        return writer.toByteArray();
    }

    /**
     * Adds a factory method to the base provider class, so that any world whose provider does not
     * override it gets a plain WorldBorder.
     */
    private byte[] transformWorldProvider(byte[] basicClass) {
        Plugin.LOGGER.debug("Patching obfuscated net.minecraft.world.WorldProvider");
        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(basicClass);
        classReader.accept(classNode, 0);

        MethodVisitor mv;
        // Each call returns a new instance. The World constructor patch calls it once for every
        // constructor run, so worlds never share a border object through this method.
        mv = classNode.visitMethod(ACC_PUBLIC, "createWorldBorder", "()Ldorsalor/world/border/WorldBorder;", null, null);
        mv.visitCode();
        Label l0 = new Label();
        mv.visitLabel(l0);
        mv.visitTypeInsn(NEW, "dorsalor/world/border/WorldBorder");
        mv.visitInsn(DUP);
        mv.visitMethodInsn(INVOKESPECIAL, "dorsalor/world/border/WorldBorder", "<init>", "()V", false);
        mv.visitInsn(ARETURN);
        Label l1 = new Label();
        mv.visitLabel(l1);
        mv.visitLocalVariable("this", "Lnet/minecraft/world/WorldProvider;", null, l0, l1, 0);
        // The maximum stack of 2 covers the reference that NEW pushes and its DUP copy.
        // INVOKESPECIAL consumes one of them and ARETURN returns the other.
        mv.visitMaxs(2, 1);
        mv.visitEnd();

        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
        classNode.accept(writer);
        Plugin.LOGGER.debug("Patching successful");
        return writer.toByteArray();
    }

    /**
     * Adds a method with the same name and descriptor as the one put into WorldProvider. Virtual
     * dispatch in the World constructor patch then selects this version whenever the provider is a
     * WorldProviderHell.
     */
    private byte[] transformWorldProviderHell(byte[] basicClass) {
        Plugin.LOGGER.debug("Patching obfuscated net.minecraft.world.WorldProviderHell");
        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(basicClass);
        classReader.accept(classNode, 0);

        MethodVisitor mv;
        mv = classNode.visitMethod(ACC_PUBLIC, "createWorldBorder", "()Ldorsalor/world/border/WorldBorder;", null, null);
        mv.visitCode();
        Label l0 = new Label();
        mv.visitLabel(l0);
        // The returned object must be assignable to WorldBorder, because the descriptor promises
        // that type and the class is verified against it once frames are computed.
        mv.visitTypeInsn(NEW, "dorsalor/world/border/WorldBorderNether");
        mv.visitInsn(DUP);
        mv.visitMethodInsn(INVOKESPECIAL, "dorsalor/world/border/WorldBorderNether", "<init>", "()V", false);
        mv.visitInsn(ARETURN);
        Label l1 = new Label();
        mv.visitLabel(l1);
        mv.visitLocalVariable("this", "Lnet/minecraft/world/WorldProvider;", null, l0, l1, 0);
        mv.visitMaxs(2, 1);
        mv.visitEnd();

        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
        classNode.accept(writer);
        Plugin.LOGGER.debug("Patching successful");
        return writer.toByteArray();
    }

    // Registers a listener on the delegate world's border and removes it again in func_73041_k
    private byte[] transformWorldServerMulti(byte[] basicClass) {
        Plugin.LOGGER.debug("Patching obfuscated net.minecraft.world.WorldServerMulti");
        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(basicClass);
        classReader.accept(classNode, 0);

        FieldVisitor fv;
        // Both added fields are public final, and a final instance field can only be assigned
        // inside a constructor of its own class. That is why the assignments are inserted into the
        // constructors and not into another method.
        fv = classNode.visitField(ACC_PUBLIC + ACC_FINAL, "delegate", "Lnet/minecraft/world/WorldServer;", null, null);
        fv.visitEnd();
        fv = classNode.visitField(ACC_PUBLIC + ACC_FINAL, "borderListener", "Ldorsalor/world/border/IBorderListener;", null, null);
        fv.visitEnd();

        // As in the World patch, every constructor overload is patched before each of its void
        // RETURN instructions.
        for (MethodNode m : classNode.methods) {
            if (m.name.equals("<init>")) {
            	Plugin.LOGGER.debug("Patching <init>" + m.desc);
                int size = m.instructions.size();
                for (int i = 0; i < size; i++) {
                    AbstractInsnNode node = m.instructions.get(i);
                    if (node.getOpcode() == RETURN) {
                        InsnList toInsert = new InsnList();
                        LabelNode l1 = new LabelNode();
                        toInsert.add(l1);
                        toInsert.add(new VarInsnNode(ALOAD, 0));
                        // Local slot 6 is taken to hold the WorldServer that owns the shared
                        // border. This holds only if, at every RETURN of every constructor, slot 6
                        // contains a WorldServer, because a different type there would stop the
                        // class from verifying.
                        toInsert.add(new VarInsnNode(ALOAD, 6));
                        toInsert.add(new FieldInsnNode(PUTFIELD, "net/minecraft/world/WorldServerMulti", "delegate", "Lnet/minecraft/world/WorldServer;"));
                        LabelNode l2 = new LabelNode();
                        toInsert.add(l2);
                        toInsert.add(new VarInsnNode(ALOAD, 0));
                        // The listener is built with this world as its argument, after the
                        // original constructor body has completed, and it is stored in the final
                        // field. That way the exact same instance can be removed again later.
                        toInsert.add(new TypeInsnNode(NEW, "dorsalor/world/WorldServerMultiBorderListener"));
                        toInsert.add(new InsnNode(DUP));
                        toInsert.add(new VarInsnNode(ALOAD, 0));
                        toInsert.add(new MethodInsnNode(INVOKESPECIAL, "dorsalor/world/WorldServerMultiBorderListener", "<init>", "(Lnet/minecraft/world/WorldServerMulti;)V", false));
                        toInsert.add(new FieldInsnNode(PUTFIELD, "net/minecraft/world/WorldServerMulti", "borderListener", "Ldorsalor/world/border/IBorderListener;"));
                        LabelNode l3 = new LabelNode();
                        toInsert.add(l3);
                        // Registers the listener on the delegate's border. The delegate is an
                        // already constructed WorldServer, so its World constructor patch has run
                        // and its border field is set.
                        toInsert.add(new VarInsnNode(ALOAD, 0));
                        toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/WorldServerMulti", "delegate", "Lnet/minecraft/world/WorldServer;"));
                        toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/WorldServer", "getWorldBorder", "()Ldorsalor/world/border/WorldBorder;", false));
                        toInsert.add(new VarInsnNode(ALOAD, 0));
                        toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/WorldServerMulti", "borderListener", "Ldorsalor/world/border/IBorderListener;"));
                        toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "dorsalor/world/border/WorldBorder", "addListener", "(Ldorsalor/world/border/IBorderListener;)V", false));
                        LabelNode l4 = new LabelNode();
                        toInsert.add(l4);
                        // Uses the same index and size shift as the World patch, so the loop steps
                        // past each patched RETURN.
                        i += toInsert.size();
                        size += toInsert.size();
                        m.instructions.insertBefore(node, toInsert);
                    }
                }
            }
        }

        MethodVisitor mv;
        // Adds func_73041_k to this class with the superclass's name and descriptor. The
        // INVOKESPECIAL on WorldServer runs the inherited behaviour first, and only then is the
        // listener removed.
        mv = classNode.visitMethod(ACC_PUBLIC, "func_73041_k", "()V", null, null);
        mv.visitCode();
        Label l0 = new Label();
        mv.visitLabel(l0);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitMethodInsn(INVOKESPECIAL, "net/minecraft/world/WorldServer", "func_73041_k", "()V", false);
        Label l1 = new Label();
        mv.visitLabel(l1);
        mv.visitVarInsn(ALOAD, 0);
        // Removal goes through the delegate's border and passes the instance kept in
        // borderListener. This is the same object that the constructor patch passed to
        // addListener.
        mv.visitFieldInsn(GETFIELD, "net/minecraft/world/WorldServerMulti", "delegate", "Lnet/minecraft/world/WorldServer;");
        mv.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/world/WorldServer", "getWorldBorder", "()Ldorsalor/world/border/WorldBorder;", false);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitFieldInsn(GETFIELD, "net/minecraft/world/WorldServerMulti", "borderListener", "Ldorsalor/world/border/IBorderListener;");
        mv.visitMethodInsn(INVOKEVIRTUAL, "dorsalor/world/border/WorldBorder", "removeListener", "(Ldorsalor/world/border/IBorderListener;)V", false);
        Label l2 = new Label();
        mv.visitLabel(l2);
        mv.visitInsn(RETURN);
        Label l3 = new Label();
        mv.visitLabel(l3);
        mv.visitLocalVariable("this", "Lnet/minecraft/world/WorldServerMulti;", null, l0, l3, 0);
        // A maximum stack of 2 is enough here, because at most the border and the listener are on
        // the stack at the same time.
        mv.visitMaxs(2, 1);
        mv.visitEnd();

        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
        classNode.accept(writer);
        Plugin.LOGGER.debug("Patching successful");
        return writer.toByteArray();
    }

    // Adds a listener to the border of the first world passed to func_72364_a
    private byte[] transformServerConfigurationManager(byte[] basicClass) {
        Plugin.LOGGER.debug("Patching obfuscated net.minecraft.server.management.ServerConfigurationManager");
        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(basicClass);
        classReader.accept(classNode, 0);

        for (MethodNode m : classNode.methods) {
            // Both the name and the descriptor must match, so any other overload of func_72364_a
            // is left alone.
            if (m.name.equals("func_72364_a") && m.desc.equals("([Lnet/minecraft/world/WorldServer;)V")) {
            	Plugin.LOGGER.debug("Patching func_72364_a([Lnet/minecraft/world/WorldServer;)V");
                int size = m.instructions.size();
                for (int i = 0; i < size; i++) {
                    AbstractInsnNode node = m.instructions.get(i);
                    if (node.getOpcode() == RETURN) {
                        InsnList toInsert = new InsnList();
                        // Reads element 0 of the WorldServer array parameter in slot 1. An empty
                        // array throws ArrayIndexOutOfBoundsException and a null first element
                        // throws NullPointerException, in both cases at the point where the method
                        // would have returned.
                        toInsert.add(new VarInsnNode(ALOAD, 1));
                        toInsert.add(new InsnNode(ICONST_0));
                        toInsert.add(new InsnNode(AALOAD));
                        toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/WorldServer", "getWorldBorder", "()Ldorsalor/world/border/WorldBorder;", false));
                        // The stack here is the border, then the new listener after NEW, DUP and
                        // the no-argument constructor. addListener consumes both. Each run of the
                        // method registers one more new listener, so calling the method twice adds
                        // two.
                        toInsert.add(new TypeInsnNode(NEW, "dorsalor/server/management/ServerConfigurationManagerBorderListener"));
                        toInsert.add(new InsnNode(DUP));
                        toInsert.add(new MethodInsnNode(INVOKESPECIAL, "dorsalor/server/management/ServerConfigurationManagerBorderListener", "<init>", "()V", false));
                        toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "dorsalor/world/border/WorldBorder", "addListener", "(Ldorsalor/world/border/IBorderListener;)V", false));
                        LabelNode l2 = new LabelNode();
                        toInsert.add(l2);
                        i += toInsert.size();
                        size += toInsert.size();
                        m.instructions.insertBefore(node, toInsert);
                    }
                }
            }
        }

        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
        classNode.accept(writer);
        Plugin.LOGGER.debug("Patching successful");
        return writer.toByteArray();
    }

    // Adds border fields with accessors to WorldInfo and reads/writes them from/to NBT
    private byte[] transformWorldInfo(byte[] basicClass) {
        Plugin.LOGGER.debug("Patching obfuscated net.minecraft.world.storage.WorldInfo");
        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(basicClass);
        classReader.accept(classNode, 0);

        FieldVisitor fv;
        // Nine public fields are added. The ConstantValue given to some of them, such as 6.0E7 for
        // the size, has no effect on instance fields, because the JVM applies that attribute only
        // to static fields. The constructor patch below therefore assigns every default
        // explicitly.
        fv = classNode.visitField(ACC_PUBLIC, "borderCenterX", "D", null, null);
        fv.visitEnd();
        fv = classNode.visitField(ACC_PUBLIC, "borderCenterZ", "D", null, null);
        fv.visitEnd();
        fv = classNode.visitField(ACC_PUBLIC, "borderSize", "D", null, new Double(6.0E7d));
        fv.visitEnd();
        fv = classNode.visitField(ACC_PUBLIC, "borderSizeLerpTime", "J", null, null);
        fv.visitEnd();
        fv = classNode.visitField(ACC_PUBLIC, "borderSizeLerpTarget", "D", null, null);
        fv.visitEnd();
        fv = classNode.visitField(ACC_PUBLIC, "borderSafeZone", "D", null, new Double(5.0d));
        fv.visitEnd();
        fv = classNode.visitField(ACC_PUBLIC, "borderDamagePerBlock", "D", null, new Double(0.2d));
        fv.visitEnd();
        fv = classNode.visitField(ACC_PUBLIC, "borderWarningDistance", "I", null, new Integer(5));
        fv.visitEnd();
        fv = classNode.visitField(ACC_PUBLIC, "borderWarningTime", "I", null, new Integer(15));
        fv.visitEnd();

        // Every constructor is patched. The defaults are assigned first in each one, and then the
        // two recognised overloads add their extra loading on top.
        for (MethodNode m : classNode.methods) {
            if (m.name.equals("<init>")) {
            	Plugin.LOGGER.debug("Patching <init>" + m.desc);
                int size = m.instructions.size();
                for (int i = 0; i < size; i++) {
                    AbstractInsnNode node = m.instructions.get(i);
                    if (node.getOpcode() == RETURN) {
                        InsnList toInsert = new InsnList();
                        // This class is written with ClassWriter(0), so frames are not recomputed
                        // and this F_SAME node is emitted as given. It declares the same locals as
                        // the previous frame and an empty operand stack.
                        toInsert.add(new FrameNode(F_SAME, 0, null, 0, null));
                        toInsert.add(new VarInsnNode(ALOAD, 0));
                        // The defaults assigned in order are 0.0 for center X and Z, 6.0E7 for
                        // size, 0L for lerp time, 0.0 for lerp target, 5.0 for safe zone, 0.2 for
                        // damage per block, 5 for warning distance and 15 for warning time.
                        toInsert.add(new LdcInsnNode(new Double(0.0d)));
                        toInsert.add(new FieldInsnNode(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderCenterX", "D"));
                        toInsert.add(new LabelNode());
                        toInsert.add(new VarInsnNode(ALOAD, 0));
                        toInsert.add(new LdcInsnNode(new Double(0.0d)));
                        toInsert.add(new FieldInsnNode(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderCenterZ", "D"));
                        toInsert.add(new LabelNode());
                        toInsert.add(new VarInsnNode(ALOAD, 0));
                        toInsert.add(new LdcInsnNode(new Double(6.0E7d)));
                        toInsert.add(new FieldInsnNode(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderSize", "D"));
                        toInsert.add(new LabelNode());
                        toInsert.add(new VarInsnNode(ALOAD, 0));
                        // The constant is a Long so that LDC emits a long constant, matching the J
                        // descriptor of the field. A boxed Integer here would push the wrong type.
                        toInsert.add(new LdcInsnNode(new Long(0l)));
                        toInsert.add(new FieldInsnNode(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderSizeLerpTime", "J"));
                        toInsert.add(new LabelNode());
                        toInsert.add(new VarInsnNode(ALOAD, 0));
                        toInsert.add(new LdcInsnNode(new Double(0.0d)));
                        toInsert.add(new FieldInsnNode(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderSizeLerpTarget", "D"));
                        toInsert.add(new LabelNode());
                        toInsert.add(new VarInsnNode(ALOAD, 0));
                        toInsert.add(new LdcInsnNode(new Double(5.0d)));
                        toInsert.add(new FieldInsnNode(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderSafeZone", "D"));
                        toInsert.add(new LabelNode());
                        toInsert.add(new VarInsnNode(ALOAD, 0));
                        toInsert.add(new LdcInsnNode(new Double(0.2d)));
                        toInsert.add(new FieldInsnNode(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderDamagePerBlock", "D"));
                        toInsert.add(new LabelNode());
                        toInsert.add(new VarInsnNode(ALOAD, 0));
                        toInsert.add(new LdcInsnNode(new Integer(5)));
                        toInsert.add(new FieldInsnNode(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderWarningDistance", "I"));
                        toInsert.add(new LabelNode());
                        toInsert.add(new VarInsnNode(ALOAD, 0));
                        toInsert.add(new LdcInsnNode(new Integer(15)));
                        toInsert.add(new FieldInsnNode(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderWarningTime", "I"));
                        toInsert.add(new LabelNode());
                        // The NBT constructor calls initBorder only after all the defaults are in
                        // place. As a result, any key that is missing from the compound keeps its
                        // default instead of being left at zero.
                        if (m.desc.equals("(Lnet/minecraft/nbt/NBTTagCompound;)V")) {
                        	toInsert.add(new FrameNode(F_SAME, 0, null, 0, null));
                        	toInsert.add(new VarInsnNode(ALOAD, 0));
                        	toInsert.add(new VarInsnNode(ALOAD, 1));
                        	// Slot 1 is the NBTTagCompound argument of this constructor.
                        	// initBorder is added to this class below, so the call resolves in the
                        	// written class.
                        	toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/storage/WorldInfo", "initBorder", "(Lnet/minecraft/nbt/NBTTagCompound;)V", false));
                        	toInsert.add(new LabelNode());
                        } else if (m.desc.equals("(Lnet/minecraft/world/storage/WorldInfo;)V")) {
                        	toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new VarInsnNode(ALOAD, 1));
                            toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/storage/WorldInfo", "borderCenterX", "D"));
                            toInsert.add(new FieldInsnNode(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderCenterX", "D"));
                            LabelNode l37 = new LabelNode();
                            toInsert.add(l37);
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new VarInsnNode(ALOAD, 1));
                            toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/storage/WorldInfo", "borderCenterZ", "D"));
                            toInsert.add(new FieldInsnNode(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderCenterZ", "D"));
                            LabelNode l38 = new LabelNode();
                            toInsert.add(l38);
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new VarInsnNode(ALOAD, 1));
                            toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/storage/WorldInfo", "borderSize", "D"));
                            toInsert.add(new FieldInsnNode(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderSize", "D"));
                            LabelNode l39 = new LabelNode();
                            toInsert.add(l39);
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new VarInsnNode(ALOAD, 1));
                            toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/storage/WorldInfo", "borderSizeLerpTime", "J"));
                            toInsert.add(new FieldInsnNode(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderSizeLerpTime", "J"));
                            LabelNode l40 = new LabelNode();
                            toInsert.add(l40);
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new VarInsnNode(ALOAD, 1));
                            toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/storage/WorldInfo", "borderSizeLerpTarget", "D"));
                            toInsert.add(new FieldInsnNode(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderSizeLerpTarget", "D"));
                            LabelNode l41 = new LabelNode();
                            toInsert.add(l41);
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new VarInsnNode(ALOAD, 1));
                            toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/storage/WorldInfo", "borderSafeZone", "D"));
                            toInsert.add(new FieldInsnNode(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderSafeZone", "D"));
                            LabelNode l42 = new LabelNode();
                            toInsert.add(l42);
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new VarInsnNode(ALOAD, 1));
                            toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/storage/WorldInfo", "borderDamagePerBlock", "D"));
                            toInsert.add(new FieldInsnNode(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderDamagePerBlock", "D"));
                            LabelNode l43 = new LabelNode();
                            toInsert.add(l43);
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new VarInsnNode(ALOAD, 1));
                            toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/storage/WorldInfo", "borderWarningTime", "I"));
                            toInsert.add(new FieldInsnNode(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderWarningTime", "I"));
                            LabelNode l44 = new LabelNode();
                            toInsert.add(l44);
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new VarInsnNode(ALOAD, 1));
                            toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/storage/WorldInfo", "borderWarningDistance", "I"));
                            toInsert.add(new FieldInsnNode(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderWarningDistance", "I"));
                            LabelNode l45 = new LabelNode();
                            toInsert.add(l45);
                        }
                        // Uses the same index and size shift as the other constructor patches, so
                        // the loop steps past each patched RETURN.
                        i += toInsert.size();
                        size += toInsert.size();
                        m.instructions.insertBefore(node, toInsert);
                    }
                }
            } else if (m.name.equals("func_76064_a") && m.desc.equals("(Lnet/minecraft/nbt/NBTTagCompound;Lnet/minecraft/nbt/NBTTagCompound;)V")) {
            	Plugin.LOGGER.debug("Patching func_76064_a(Lnet/minecraft/nbt/NBTTagCompound;Lnet/minecraft/nbt/NBTTagCompound;)V");
                int size = m.instructions.size();
                for (int i = 0; i < size; i++) {
                    AbstractInsnNode node = m.instructions.get(i);
                    if (node.getOpcode() == RETURN) {
                        InsnList toInsert = new InsnList();
                        // Each write follows one pattern: push the compound, push the key, load
                        // the field, then call the setter for the value's type. The double writer
                        // func_74780_a takes (String, double).
                        toInsert.add(new VarInsnNode(ALOAD, 1));
                        toInsert.add(new LdcInsnNode("BorderCenterX"));
                        toInsert.add(new VarInsnNode(ALOAD, 0));
                        toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/storage/WorldInfo", "borderCenterX", "D"));
                        toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", "func_74780_a", "(Ljava/lang/String;D)V", false));
                        LabelNode l30 = new LabelNode();
                        toInsert.add(l30);
                        toInsert.add(new VarInsnNode(ALOAD, 1));
                        toInsert.add(new LdcInsnNode("BorderCenterZ"));
                        toInsert.add(new VarInsnNode(ALOAD, 0));
                        toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/storage/WorldInfo", "borderCenterZ", "D"));
                        toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", "func_74780_a", "(Ljava/lang/String;D)V", false));
                        LabelNode l31 = new LabelNode();
                        toInsert.add(l31);
                        toInsert.add(new VarInsnNode(ALOAD, 1));
                        toInsert.add(new LdcInsnNode("BorderSize"));
                        toInsert.add(new VarInsnNode(ALOAD, 0));
                        toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/storage/WorldInfo", "borderSize", "D"));
                        toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", "func_74780_a", "(Ljava/lang/String;D)V", false));
                        LabelNode l32 = new LabelNode();
                        toInsert.add(l32);
                        toInsert.add(new VarInsnNode(ALOAD, 1));
                        toInsert.add(new LdcInsnNode("BorderSizeLerpTime"));
                        toInsert.add(new VarInsnNode(ALOAD, 0));
                        toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/storage/WorldInfo", "borderSizeLerpTime", "J"));
                        // The lerp time is the only value written with the long setter
                        // func_74772_a, and initBorder reads it back with the long getter
                        // func_74763_f.
                        toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", "func_74772_a", "(Ljava/lang/String;J)V", false));
                        LabelNode l33 = new LabelNode();
                        toInsert.add(l33);
                        toInsert.add(new VarInsnNode(ALOAD, 1));
                        toInsert.add(new LdcInsnNode("BorderSafeZone"));
                        toInsert.add(new VarInsnNode(ALOAD, 0));
                        toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/storage/WorldInfo", "borderSafeZone", "D"));
                        toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", "func_74780_a", "(Ljava/lang/String;D)V", false));
                        LabelNode l34 = new LabelNode();
                        toInsert.add(l34);
                        toInsert.add(new VarInsnNode(ALOAD, 1));
                        toInsert.add(new LdcInsnNode("BorderDamagePerBlock"));
                        toInsert.add(new VarInsnNode(ALOAD, 0));
                        toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/storage/WorldInfo", "borderDamagePerBlock", "D"));
                        toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", "func_74780_a", "(Ljava/lang/String;D)V", false));
                        LabelNode l35 = new LabelNode();
                        toInsert.add(l35);
                        toInsert.add(new VarInsnNode(ALOAD, 1));
                        toInsert.add(new LdcInsnNode("BorderSizeLerpTarget"));
                        toInsert.add(new VarInsnNode(ALOAD, 0));
                        toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/storage/WorldInfo", "borderSizeLerpTarget", "D"));
                        toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", "func_74780_a", "(Ljava/lang/String;D)V", false));
                        LabelNode l36 = new LabelNode();
                        toInsert.add(l36);
                        toInsert.add(new VarInsnNode(ALOAD, 1));
                        // The warning distance field is saved under the key BorderWarningBlocks,
                        // not under a key derived from its field name. initBorder reads the same
                        // key, so any rename must change both places.
                        toInsert.add(new LdcInsnNode("BorderWarningBlocks"));
                        toInsert.add(new VarInsnNode(ALOAD, 0));
                        toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/storage/WorldInfo", "borderWarningDistance", "I"));
                        // I2D widens the int to a double before it is saved, so a warning distance
                        // of 5 is stored as 5.0 and a warning time of 15 as 15.0. initBorder reads
                        // both back with the int getter func_74762_e.
                        toInsert.add(new InsnNode(I2D));
                        toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", "func_74780_a", "(Ljava/lang/String;D)V", false));
                        LabelNode l37 = new LabelNode();
                        toInsert.add(l37);
                        toInsert.add(new VarInsnNode(ALOAD, 1));
                        toInsert.add(new LdcInsnNode("BorderWarningTime"));
                        toInsert.add(new VarInsnNode(ALOAD, 0));
                        toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/storage/WorldInfo", "borderWarningTime", "I"));
                        toInsert.add(new InsnNode(I2D));
                        toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", "func_74780_a", "(Ljava/lang/String;D)V", false));
                        LabelNode l38 = new LabelNode();
                        toInsert.add(l38);
                        i += toInsert.size();
                        size += toInsert.size();
                        m.instructions.insertBefore(node, toInsert);
                    }
                }
            }
        }

        MethodVisitor mv;

        // Reads each border value from NBT only when a numeric tag (type 99) with that key exists
        mv = classNode.visitMethod(ACC_PUBLIC, "initBorder", "(Lnet/minecraft/nbt/NBTTagCompound;)V", null, null);
        mv.visitCode();
        Label l0 = new Label();
        mv.visitLabel(l0);
        mv.visitVarInsn(ALOAD, 1);
        mv.visitLdcInsn("BorderCenterX");
        // BIPUSH 99 pushes the tag type that func_150297_b checks for. The same check guards each
        // of the nine keys read below.
        mv.visitIntInsn(BIPUSH, 99);
        mv.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", "func_150297_b", "(Ljava/lang/String;I)Z", false);
        Label l1 = new Label();
        // When the check returns false, IFEQ jumps over the read, so the field keeps the default
        // that the constructor assigned just before this method was called.
        mv.visitJumpInsn(IFEQ, l1);
        Label l2 = new Label();
        mv.visitLabel(l2);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitVarInsn(ALOAD, 1);
        mv.visitLdcInsn("BorderCenterX");
        mv.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", "func_74769_h", "(Ljava/lang/String;)D", false);
        mv.visitFieldInsn(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderCenterX", "D");
        mv.visitLabel(l1);
        // The frames are written by hand because this class is written without COMPUTE_FRAMES.
        // Each join label has the same locals, this and nbt, and an empty stack, which is exactly
        // what F_SAME declares.
        mv.visitFrame(Opcodes.F_SAME, 0, null, 0, null);
        mv.visitVarInsn(ALOAD, 1);
        mv.visitLdcInsn("BorderCenterZ");
        mv.visitIntInsn(BIPUSH, 99);
        mv.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", "func_150297_b", "(Ljava/lang/String;I)Z", false);
        Label l3 = new Label();
        mv.visitJumpInsn(IFEQ, l3);
        Label l4 = new Label();
        mv.visitLabel(l4);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitVarInsn(ALOAD, 1);
        mv.visitLdcInsn("BorderCenterZ");
        mv.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", "func_74769_h", "(Ljava/lang/String;)D", false);
        mv.visitFieldInsn(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderCenterZ", "D");
        mv.visitLabel(l3);
        mv.visitFrame(Opcodes.F_SAME, 0, null, 0, null);
        mv.visitVarInsn(ALOAD, 1);
        mv.visitLdcInsn("BorderSize");
        mv.visitIntInsn(BIPUSH, 99);
        mv.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", "func_150297_b", "(Ljava/lang/String;I)Z", false);
        Label l5 = new Label();
        mv.visitJumpInsn(IFEQ, l5);
        Label l6 = new Label();
        mv.visitLabel(l6);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitVarInsn(ALOAD, 1);
        mv.visitLdcInsn("BorderSize");
        mv.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", "func_74769_h", "(Ljava/lang/String;)D", false);
        mv.visitFieldInsn(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderSize", "D");
        mv.visitLabel(l5);
        mv.visitFrame(Opcodes.F_SAME, 0, null, 0, null);
        mv.visitVarInsn(ALOAD, 1);
        mv.visitLdcInsn("BorderSizeLerpTime");
        mv.visitIntInsn(BIPUSH, 99);
        mv.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", "func_150297_b", "(Ljava/lang/String;I)Z", false);
        Label l7 = new Label();
        mv.visitJumpInsn(IFEQ, l7);
        Label l8 = new Label();
        mv.visitLabel(l8);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitVarInsn(ALOAD, 1);
        mv.visitLdcInsn("BorderSizeLerpTime");
        // Only the lerp time is read with the long getter, which matches the long writer in
        // func_76064_a and the J type of the field.
        mv.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", "func_74763_f", "(Ljava/lang/String;)J", false);
        mv.visitFieldInsn(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderSizeLerpTime", "J");
        mv.visitLabel(l7);
        mv.visitFrame(Opcodes.F_SAME, 0, null, 0, null);
        mv.visitVarInsn(ALOAD, 1);
        mv.visitLdcInsn("BorderSizeLerpTarget");
        mv.visitIntInsn(BIPUSH, 99);
        mv.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", "func_150297_b", "(Ljava/lang/String;I)Z", false);
        Label l9 = new Label();
        mv.visitJumpInsn(IFEQ, l9);
        Label l10 = new Label();
        mv.visitLabel(l10);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitVarInsn(ALOAD, 1);
        mv.visitLdcInsn("BorderSizeLerpTarget");
        mv.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", "func_74769_h", "(Ljava/lang/String;)D", false);
        mv.visitFieldInsn(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderSizeLerpTarget", "D");
        mv.visitLabel(l9);
        mv.visitFrame(Opcodes.F_SAME, 0, null, 0, null);
        mv.visitVarInsn(ALOAD, 1);
        mv.visitLdcInsn("BorderSafeZone");
        mv.visitIntInsn(BIPUSH, 99);
        mv.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", "func_150297_b", "(Ljava/lang/String;I)Z", false);
        Label l11 = new Label();
        mv.visitJumpInsn(IFEQ, l11);
        Label l12 = new Label();
        mv.visitLabel(l12);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitVarInsn(ALOAD, 1);
        mv.visitLdcInsn("BorderSafeZone");
        mv.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", "func_74769_h", "(Ljava/lang/String;)D", false);
        mv.visitFieldInsn(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderSafeZone", "D");
        mv.visitLabel(l11);
        mv.visitFrame(Opcodes.F_SAME, 0, null, 0, null);
        mv.visitVarInsn(ALOAD, 1);
        mv.visitLdcInsn("BorderDamagePerBlock");
        mv.visitIntInsn(BIPUSH, 99);
        mv.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", "func_150297_b", "(Ljava/lang/String;I)Z", false);
        Label l13 = new Label();
        mv.visitJumpInsn(IFEQ, l13);
        Label l14 = new Label();
        mv.visitLabel(l14);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitVarInsn(ALOAD, 1);
        mv.visitLdcInsn("BorderDamagePerBlock");
        mv.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", "func_74769_h", "(Ljava/lang/String;)D", false);
        mv.visitFieldInsn(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderDamagePerBlock", "D");
        mv.visitLabel(l13);
        mv.visitFrame(Opcodes.F_SAME, 0, null, 0, null);
        mv.visitVarInsn(ALOAD, 1);
        mv.visitLdcInsn("BorderWarningBlocks");
        mv.visitIntInsn(BIPUSH, 99);
        mv.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", "func_150297_b", "(Ljava/lang/String;I)Z", false);
        Label l15 = new Label();
        mv.visitJumpInsn(IFEQ, l15);
        Label l16 = new Label();
        mv.visitLabel(l16);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitVarInsn(ALOAD, 1);
        mv.visitLdcInsn("BorderWarningBlocks");
        // The key read here is the one func_76064_a writes for borderWarningDistance, and the
        // value lands in the int field through the int getter.
        mv.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", "func_74762_e", "(Ljava/lang/String;)I", false);
        mv.visitFieldInsn(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderWarningDistance", "I");
        mv.visitLabel(l15);
        mv.visitFrame(Opcodes.F_SAME, 0, null, 0, null);
        mv.visitVarInsn(ALOAD, 1);
        mv.visitLdcInsn("BorderWarningTime");
        mv.visitIntInsn(BIPUSH, 99);
        mv.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", "func_150297_b", "(Ljava/lang/String;I)Z", false);
        Label l17 = new Label();
        mv.visitJumpInsn(IFEQ, l17);
        Label l18 = new Label();
        mv.visitLabel(l18);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitVarInsn(ALOAD, 1);
        mv.visitLdcInsn("BorderWarningTime");
        mv.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", "func_74762_e", "(Ljava/lang/String;)I", false);
        mv.visitFieldInsn(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderWarningTime", "I");
        mv.visitLabel(l17);
        mv.visitFrame(Opcodes.F_SAME, 0, null, 0, null);
        mv.visitInsn(RETURN);
        Label l19 = new Label();
        mv.visitLabel(l19);
        mv.visitLocalVariable("this", "Lnet/minecraft/world/storage/WorldInfo;", null, l0, l19, 0);
        mv.visitLocalVariable("nbt", "Lnet/minecraft/nbt/NBTTagCompound;", null, l0, l19, 1);
        // Stack 3 covers this plus a double read from NBT, which takes two slots. Locals 2 are
        // this and nbt. With writer flags 0 these numbers go into the class unchanged.
        mv.visitMaxs(3, 2);
        mv.visitEnd();

        // Nine getters and eight setters follow, and the World and WorldServer patches call them
        // by name and descriptor. Each double getter declares a max stack of 2, because a double
        // takes two stack slots.
        mv = classNode.visitMethod(ACC_PUBLIC, "getBorderCenterX", "()D", null, null);
        mv.visitCode();
        Label l01 = new Label();
        mv.visitLabel(l01);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitFieldInsn(GETFIELD, "net/minecraft/world/storage/WorldInfo", "borderCenterX", "D");
        mv.visitInsn(DRETURN);
        Label l110 = new Label();
        mv.visitLabel(l110);
        mv.visitLocalVariable("this", "Lnet/minecraft/world/storage/WorldInfo;", null, l01, l110, 0);
        mv.visitMaxs(2, 1);
        mv.visitEnd();

        mv = classNode.visitMethod(ACC_PUBLIC, "getBorderCenterZ", "()D", null, null);
        mv.visitCode();
        Label l02 = new Label();
        mv.visitLabel(l02);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitFieldInsn(GETFIELD, "net/minecraft/world/storage/WorldInfo", "borderCenterZ", "D");
        mv.visitInsn(DRETURN);
        Label l111 = new Label();
        mv.visitLabel(l111);
        mv.visitLocalVariable("this", "Lnet/minecraft/world/storage/WorldInfo;", null, l02, l111, 0);
        mv.visitMaxs(2, 1);
        mv.visitEnd();

        mv = classNode.visitMethod(ACC_PUBLIC, "getBorderSize", "()D", null, null);
        mv.visitCode();
        Label l03 = new Label();
        mv.visitLabel(l03);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitFieldInsn(GETFIELD, "net/minecraft/world/storage/WorldInfo", "borderSize", "D");
        mv.visitInsn(DRETURN);
        Label l112 = new Label();
        mv.visitLabel(l112);
        mv.visitLocalVariable("this", "Lnet/minecraft/world/storage/WorldInfo;", null, l03, l112, 0);
        mv.visitMaxs(2, 1);
        mv.visitEnd();

        // For a double setter, slot 0 holds this and slots 1 and 2 hold the double, so max locals
        // is 3. The stack holds this plus the double at the same time, which gives the max stack
        // of 3.
        mv = classNode.visitMethod(ACC_PUBLIC, "setBorderSize", "(D)V", null, null);
        mv.visitCode();
        Label l04 = new Label();
        mv.visitLabel(l04);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitVarInsn(DLOAD, 1);
        mv.visitFieldInsn(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderSize", "D");
        Label l113 = new Label();
        mv.visitLabel(l113);
        mv.visitInsn(RETURN);
        Label l21 = new Label();
        mv.visitLabel(l21);
        mv.visitLocalVariable("this", "Lnet/minecraft/world/storage/WorldInfo;", null, l04, l21, 0);
        mv.visitLocalVariable("size", "D", null, l04, l21, 1);
        mv.visitMaxs(3, 3);
        mv.visitEnd();

        // A long takes two stack slots like a double, so the long getter and setter use the same
        // max values as their double counterparts.
        mv = classNode.visitMethod(ACC_PUBLIC, "getBorderLerpTime", "()J", null, null);
        mv.visitCode();
        Label l05 = new Label();
        mv.visitLabel(l05);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitFieldInsn(GETFIELD, "net/minecraft/world/storage/WorldInfo", "borderSizeLerpTime", "J");
        mv.visitInsn(LRETURN);
        Label l114 = new Label();
        mv.visitLabel(l114);
        mv.visitLocalVariable("this", "Lnet/minecraft/world/storage/WorldInfo;", null, l05, l114, 0);
        mv.visitMaxs(2, 1);
        mv.visitEnd();

        mv = classNode.visitMethod(ACC_PUBLIC, "setBorderLerpTime", "(J)V", null, null);
        mv.visitCode();
        Label l06 = new Label();
        mv.visitLabel(l06);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitVarInsn(LLOAD, 1);
        mv.visitFieldInsn(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderSizeLerpTime", "J");
        Label l115 = new Label();
        mv.visitLabel(l115);
        mv.visitInsn(RETURN);
        Label l22 = new Label();
        mv.visitLabel(l22);
        mv.visitLocalVariable("this", "Lnet/minecraft/world/storage/WorldInfo;", null, l06, l22, 0);
        mv.visitLocalVariable("time", "J", null, l06, l22, 1);
        mv.visitMaxs(3, 3);
        mv.visitEnd();

        mv = classNode.visitMethod(ACC_PUBLIC, "getBorderLerpTarget", "()D", null, null);
        mv.visitCode();
        Label l07 = new Label();
        mv.visitLabel(l07);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitFieldInsn(GETFIELD, "net/minecraft/world/storage/WorldInfo", "borderSizeLerpTarget", "D");
        mv.visitInsn(DRETURN);
        Label l116 = new Label();
        mv.visitLabel(l116);
        mv.visitLocalVariable("this", "Lnet/minecraft/world/storage/WorldInfo;", null, l07, l116, 0);
        mv.visitMaxs(2, 1);
        mv.visitEnd();

        mv = classNode.visitMethod(ACC_PUBLIC, "setBorderLerpTarget", "(D)V", null, null);
        mv.visitCode();
        Label l08 = new Label();
        mv.visitLabel(l08);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitVarInsn(DLOAD, 1);
        mv.visitFieldInsn(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderSizeLerpTarget", "D");
        Label l117 = new Label();
        mv.visitLabel(l117);
        mv.visitInsn(RETURN);
        Label l23 = new Label();
        mv.visitLabel(l23);
        mv.visitLocalVariable("this", "Lnet/minecraft/world/storage/WorldInfo;", null, l08, l23, 0);
        mv.visitLocalVariable("lerpSize", "D", null, l08, l23, 1);
        mv.visitMaxs(3, 3);
        mv.visitEnd();

        // Setter for borderCenterZ, called by the WorldServer patch under this name
        mv = classNode.visitMethod(ACC_PUBLIC, "getBorderCenterZ", "(D)V", null, null);
        // It coexists with the no-argument getter of the same name because the JVM tells methods
        // apart by both name and descriptor.
        mv.visitCode();
        Label l09 = new Label();
        mv.visitLabel(l09);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitVarInsn(DLOAD, 1);
        mv.visitFieldInsn(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderCenterZ", "D");
        Label l118 = new Label();
        mv.visitLabel(l118);
        mv.visitInsn(RETURN);
        Label l24 = new Label();
        mv.visitLabel(l24);
        mv.visitLocalVariable("this", "Lnet/minecraft/world/storage/WorldInfo;", null, l09, l24, 0);
        mv.visitLocalVariable("posZ", "D", null, l09, l24, 1);
        mv.visitMaxs(3, 3);
        mv.visitEnd();

        // Setter for borderCenterX, called by the WorldServer patch under this name
        mv = classNode.visitMethod(ACC_PUBLIC, "getBorderCenterX", "(D)V", null, null);
        // Likewise, this setter overload sits beside getBorderCenterX()D without a clash, since
        // the descriptors differ.
        mv.visitCode();
        Label l010 = new Label();
        mv.visitLabel(l010);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitVarInsn(DLOAD, 1);
        mv.visitFieldInsn(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderCenterX", "D");
        Label l119 = new Label();
        mv.visitLabel(l119);
        mv.visitInsn(RETURN);
        Label l25 = new Label();
        mv.visitLabel(l25);
        mv.visitLocalVariable("this", "Lnet/minecraft/world/storage/WorldInfo;", null, l010, l25, 0);
        mv.visitLocalVariable("posX", "D", null, l010, l25, 1);
        mv.visitMaxs(3, 3);
        mv.visitEnd();

        mv = classNode.visitMethod(ACC_PUBLIC, "getBorderSafeZone", "()D", null, null);
        mv.visitCode();
        Label l011 = new Label();
        mv.visitLabel(l011);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitFieldInsn(GETFIELD, "net/minecraft/world/storage/WorldInfo", "borderSafeZone", "D");
        mv.visitInsn(DRETURN);
        Label l120 = new Label();
        mv.visitLabel(l120);
        mv.visitLocalVariable("this", "Lnet/minecraft/world/storage/WorldInfo;", null, l011, l120, 0);
        mv.visitMaxs(2, 1);
        mv.visitEnd();

        mv = classNode.visitMethod(ACC_PUBLIC, "setBorderSafeZone", "(D)V", null, null);
        mv.visitCode();
        Label l012 = new Label();
        mv.visitLabel(l012);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitVarInsn(DLOAD, 1);
        mv.visitFieldInsn(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderSafeZone", "D");
        Label l121 = new Label();
        mv.visitLabel(l121);
        mv.visitInsn(RETURN);
        Label l26 = new Label();
        mv.visitLabel(l26);
        mv.visitLocalVariable("this", "Lnet/minecraft/world/storage/WorldInfo;", null, l012, l26, 0);
        mv.visitLocalVariable("amount", "D", null, l012, l26, 1);
        mv.visitMaxs(3, 3);
        mv.visitEnd();

        mv = classNode.visitMethod(ACC_PUBLIC, "getBorderDamagePerBlock", "()D", null, null);
        mv.visitCode();
        Label l013 = new Label();
        mv.visitLabel(l013);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitFieldInsn(GETFIELD, "net/minecraft/world/storage/WorldInfo", "borderDamagePerBlock", "D");
        mv.visitInsn(DRETURN);
        Label l122 = new Label();
        mv.visitLabel(l122);
        mv.visitLocalVariable("this", "Lnet/minecraft/world/storage/WorldInfo;", null, l013, l122, 0);
        mv.visitMaxs(2, 1);
        mv.visitEnd();

        mv = classNode.visitMethod(ACC_PUBLIC, "setBorderDamagePerBlock", "(D)V", null, null);
        mv.visitCode();
        Label l014 = new Label();
        mv.visitLabel(l014);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitVarInsn(DLOAD, 1);
        mv.visitFieldInsn(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderDamagePerBlock", "D");
        Label l123 = new Label();
        mv.visitLabel(l123);
        mv.visitInsn(RETURN);
        Label l27 = new Label();
        mv.visitLabel(l27);
        mv.visitLocalVariable("this", "Lnet/minecraft/world/storage/WorldInfo;", null, l014, l27, 0);
        mv.visitLocalVariable("damage", "D", null, l014, l27, 1);
        mv.visitMaxs(3, 3);
        mv.visitEnd();

        // Warning distance has a getter and a setter just like the other fields. The int accessors
        // need only one slot per int, so the getters use a stack of 1 and the setters use 2 locals
        // and a stack of 2.
        mv = classNode.visitMethod(ACC_PUBLIC, "getBorderWarningDistance", "()I", null, null);
        mv.visitCode();
        Label l015 = new Label();
        mv.visitLabel(l015);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitFieldInsn(GETFIELD, "net/minecraft/world/storage/WorldInfo", "borderWarningDistance", "I");
        mv.visitInsn(IRETURN);
        Label l124 = new Label();
        mv.visitLabel(l124);
        mv.visitLocalVariable("this", "Lnet/minecraft/world/storage/WorldInfo;", null, l015, l124, 0);
        mv.visitMaxs(1, 1);
        mv.visitEnd();

        mv = classNode.visitMethod(ACC_PUBLIC, "getBorderWarningTime", "()I", null, null);
        mv.visitCode();
        Label l016 = new Label();
        mv.visitLabel(l016);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitFieldInsn(GETFIELD, "net/minecraft/world/storage/WorldInfo", "borderWarningTime", "I");
        mv.visitInsn(IRETURN);
        Label l125 = new Label();
        mv.visitLabel(l125);
        mv.visitLocalVariable("this", "Lnet/minecraft/world/storage/WorldInfo;", null, l016, l125, 0);
        mv.visitMaxs(1, 1);
        mv.visitEnd();

        mv = classNode.visitMethod(ACC_PUBLIC, "setBorderWarningDistance", "(I)V", null, null);
        mv.visitCode();
        Label l017 = new Label();
        mv.visitLabel(l017);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitVarInsn(ILOAD, 1);
        mv.visitFieldInsn(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderWarningDistance", "I");
        Label l126 = new Label();
        mv.visitLabel(l126);
        mv.visitInsn(RETURN);
        Label l28 = new Label();
        mv.visitLabel(l28);
        mv.visitLocalVariable("this", "Lnet/minecraft/world/storage/WorldInfo;", null, l017, l28, 0);
        mv.visitLocalVariable("amountOfBlocks", "I", null, l017, l28, 1);
        mv.visitMaxs(2, 2);
        mv.visitEnd();

        mv = classNode.visitMethod(ACC_PUBLIC, "setBorderWarningTime", "(I)V", null, null);
        mv.visitCode();
        Label l018 = new Label();
        mv.visitLabel(l018);
        mv.visitVarInsn(ALOAD, 0);
        mv.visitVarInsn(ILOAD, 1);
        mv.visitFieldInsn(PUTFIELD, "net/minecraft/world/storage/WorldInfo", "borderWarningTime", "I");
        Label l127 = new Label();
        mv.visitLabel(l127);
        mv.visitInsn(RETURN);
        Label l29 = new Label();
        mv.visitLabel(l29);
        mv.visitLocalVariable("this", "Lnet/minecraft/world/storage/WorldInfo;", null, l018, l29, 0);
        mv.visitLocalVariable("ticks", "I", null, l018, l29, 1);
        mv.visitMaxs(2, 2);
        mv.visitEnd();

        // With flags 0 the writer recomputes neither max values nor frames. Any edit to this
        // patcher that deepens the stack, adds locals or adds a branch must update the visitMaxs
        // values and FrameNodes by hand.
        ClassWriter writer = new ClassWriter(0);
        classNode.accept(writer);
        Plugin.LOGGER.debug("Patching successful");
        return writer.toByteArray();
    }

    // Copies the border state into WorldInfo right after the func_72906_B call in func_73042_a
    private byte[] transformWorldServer(byte[] basicClass) {
        Plugin.LOGGER.debug("Patching obfuscated net.minecraft.world.WorldServer");
        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(basicClass);
        classReader.accept(classNode, 0);

        for (MethodNode m : classNode.methods) {
            // Only the no-argument func_73042_a is patched, and it gets the border sync wherever
            // func_72906_B is called inside it.
            if (m.name.equals("func_73042_a") && m.desc.equals("()V")) {
            	Plugin.LOGGER.debug("Patching func_73042_a()V");
                int size = m.instructions.size();
                for (int i = 0; i < size; i++) {
                    AbstractInsnNode node = m.instructions.get(i);
                    // A call matches only when the opcode, owner, name and descriptor all agree. A
                    // call recorded against a different owner class is therefore not patched, and
                    // each matching call gets its own copy of the sync code.
                    if (node instanceof MethodInsnNode) {
                        MethodInsnNode mNode = (MethodInsnNode) node;
                        if (mNode.getOpcode() == INVOKEVIRTUAL && mNode.owner.equals("net/minecraft/world/WorldServer") && mNode.name.equals("func_72906_B") && mNode.desc.equals("()V")) {
                            InsnList toInsert = new InsnList();
                            LabelNode l6 = new LabelNode();
                            toInsert.add(l6);
                            // Each step pushes this.field_72986_A, then the border value, then
                            // calls a WorldInfo setter. This moves the live border's state into
                            // the fields that func_76064_a writes to NBT.
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/WorldServer", "field_72986_A", "Lnet/minecraft/world/storage/WorldInfo;"));
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/WorldServer", "getWorldBorder", "()Ldorsalor/world/border/WorldBorder;", false));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "dorsalor/world/border/WorldBorder", "getDiameter", "()D", false));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/storage/WorldInfo", "setBorderSize", "(D)V", false));
                            LabelNode l7 = new LabelNode();
                            toInsert.add(l7);
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/WorldServer", "field_72986_A", "Lnet/minecraft/world/storage/WorldInfo;"));
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/WorldServer", "getWorldBorder", "()Ldorsalor/world/border/WorldBorder;", false));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "dorsalor/world/border/WorldBorder", "getCenterX", "()D", false));
                            // The (D)V overload named getBorderCenterX is the setter added in
                            // WorldInfo, so this stores the border's center X into borderCenterX.
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/storage/WorldInfo", "getBorderCenterX", "(D)V", false));
                            LabelNode l8 = new LabelNode();
                            toInsert.add(l8);
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/WorldServer", "field_72986_A", "Lnet/minecraft/world/storage/WorldInfo;"));
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/WorldServer", "getWorldBorder", "()Ldorsalor/world/border/WorldBorder;", false));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "dorsalor/world/border/WorldBorder", "getCenterZ", "()D", false));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/storage/WorldInfo", "getBorderCenterZ", "(D)V", false));
                            LabelNode l9 = new LabelNode();
                            toInsert.add(l9);
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/WorldServer", "field_72986_A", "Lnet/minecraft/world/storage/WorldInfo;"));
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/WorldServer", "getWorldBorder", "()Ldorsalor/world/border/WorldBorder;", false));
                            // The damage buffer goes into the safe zone and the damage amount into
                            // the damage per block, which are the reverse of the pairs the World
                            // constructor reads.
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "dorsalor/world/border/WorldBorder", "getDamageBuffer", "()D", false));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/storage/WorldInfo", "setBorderSafeZone", "(D)V", false));
                            LabelNode l10 = new LabelNode();
                            toInsert.add(l10);
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/WorldServer", "field_72986_A", "Lnet/minecraft/world/storage/WorldInfo;"));
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/WorldServer", "getWorldBorder", "()Ldorsalor/world/border/WorldBorder;", false));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "dorsalor/world/border/WorldBorder", "getDamageAmount", "()D", false));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/storage/WorldInfo", "setBorderDamagePerBlock", "(D)V", false));
                            LabelNode l11 = new LabelNode();
                            toInsert.add(l11);
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/WorldServer", "field_72986_A", "Lnet/minecraft/world/storage/WorldInfo;"));
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/WorldServer", "getWorldBorder", "()Ldorsalor/world/border/WorldBorder;", false));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "dorsalor/world/border/WorldBorder", "getWarningDistance", "()I", false));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/storage/WorldInfo", "setBorderWarningDistance", "(I)V", false));
                            LabelNode l12 = new LabelNode();
                            toInsert.add(l12);
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/WorldServer", "field_72986_A", "Lnet/minecraft/world/storage/WorldInfo;"));
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/WorldServer", "getWorldBorder", "()Ldorsalor/world/border/WorldBorder;", false));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "dorsalor/world/border/WorldBorder", "getWarningTime", "()I", false));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/storage/WorldInfo", "setBorderWarningTime", "(I)V", false));
                            LabelNode l13 = new LabelNode();
                            toInsert.add(l13);
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/WorldServer", "field_72986_A", "Lnet/minecraft/world/storage/WorldInfo;"));
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/WorldServer", "getWorldBorder", "()Ldorsalor/world/border/WorldBorder;", false));
                            // The target size and the time until the target are kept in WorldInfo.
                            // When the World constructor later finds a positive lerp time, it
                            // restarts the transition with these values. A border with 0 time left
                            // is restored with just its size.
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "dorsalor/world/border/WorldBorder", "getTargetSize", "()D", false));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/storage/WorldInfo", "setBorderLerpTarget", "(D)V", false));
                            LabelNode l14 = new LabelNode();
                            toInsert.add(l14);
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new FieldInsnNode(GETFIELD, "net/minecraft/world/WorldServer", "field_72986_A", "Lnet/minecraft/world/storage/WorldInfo;"));
                            toInsert.add(new VarInsnNode(ALOAD, 0));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/WorldServer", "getWorldBorder", "()Ldorsalor/world/border/WorldBorder;", false));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "dorsalor/world/border/WorldBorder", "getTimeUntilTarget", "()J", false));
                            toInsert.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/storage/WorldInfo", "setBorderLerpTime", "(J)V", false));
                            // insert places the list directly after the call, and i is moved to
                            // the last inserted node so the loop's increment skips the whole
                            // block. For example, with the call at index 20 and 50 inserted nodes,
                            // those nodes fill 21 to 70, i becomes 70 and the next check is at 71.
                            i += toInsert.size();
                            size += toInsert.size();
                            m.instructions.insert(node, toInsert);
                        }
                    }
                }
            }
        }

        // Frames are recomputed here as well, even though the inserted block has no branches. This
        // keeps the existing frames of func_73042_a consistent with the added instructions.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
        classNode.accept(writer);
        Plugin.LOGGER.debug("Patching successful");
        return writer.toByteArray();
    }

}
