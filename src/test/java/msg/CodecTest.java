package msg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.function.BiConsumer;

import msg.common.BErrorCode;
import msg.common.Refs;
import msg.node.BConnectInfo;
import msg.node.BFileInfo;
import msg.node.GExeScript;
import msg.node.NAnnounce;
import msg.node.NExeScript;
import msg.node.NReadConfig;
import msg.node.NUpdateConfig;

import org.junit.jupiter.api.Test;

import pcore.io.Protocol;
import pcore.marshal.Octets;

class CodecTest {
    static <T extends Protocol> T copy(Protocol src, T dst, BiConsumer<Protocol, Octets> write, BiConsumer<T, Octets> read) {
        Octets os = new Octets();
        write.accept(src, os);
        read.accept(dst, os);
        assertEquals(0, os.size());
        return dst;
    }

    @Test
    void plainAndCompatibleRoundTrip() {
        NAnnounce announce = new NAnnounce(7, "1.0", "1@host", "{}",
                List.of(new BConnectInfo(99, true, 7, "127.0.0.1", 5000, 42, "127.0.0.1", 6000)));
        GExeScript script = new GExeScript(List.of(new BFileInfo("a/B.class", new byte[]{1, -2, 3})), true, "a.B");
        NUpdateConfig update = new NUpdateConfig(new BErrorCode(12, "校验"), "{\"a\":1}");
        for (boolean compatible : new boolean[]{false, true}) {
            BiConsumer<Protocol, Octets> write = compatible ? Protocol::marshalCompatible : Protocol::marshal;
            assertEquals(announce.toString(), copy(announce, new NAnnounce(), write,
                    compatible ? NAnnounce::unmarshalCompatible : NAnnounce::unmarshal).toString());
            GExeScript s = copy(script, new GExeScript(), write, compatible ? GExeScript::unmarshalCompatible : GExeScript::unmarshal);
            assertEquals(script.toString(), s.toString());
            assertArrayEquals(new byte[]{1, -2, 3}, s.fileInfos.get(0).fileBytes);
            assertEquals(update.toString(), copy(update, new NUpdateConfig(), write,
                    compatible ? NUpdateConfig::unmarshalCompatible : NUpdateConfig::unmarshal).toString());
        }
    }

    @Test
    void compatibleSkipsUnknownFields() {
        NUpdateConfig update = copy(new NExeScript(new BErrorCode(16, "fail"), "out"), new NUpdateConfig(),
                Protocol::marshalCompatible, NUpdateConfig::unmarshalCompatible);
        assertEquals(16, update.error.code);
        assertEquals("", update.jsonConfig);

        NAnnounce announce = new NAnnounce(7, "1.0", "p", "{\"k\":2}", List.of(new BConnectInfo()));
        NReadConfig read = copy(announce, new NReadConfig(), Protocol::marshalCompatible, NReadConfig::unmarshalCompatible);
        assertEquals("{\"k\":2}", read.jsonConfig);
    }

    @Test
    void refsMapTypeIds() {
        assertEquals(11, Refs.node.size());
        Refs.node.forEach((id, factory) -> assertEquals(id, factory.create().getTypeId()));
    }
}
