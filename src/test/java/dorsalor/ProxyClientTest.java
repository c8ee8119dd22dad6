package dorsalor;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProxyClientTest extends HostTest {
    @Test
    public void clientSideLoadsTheClientProxy() {
        assertTrue(Main.PROXY instanceof dorsalor.client.ClientProxy);
    }
}
