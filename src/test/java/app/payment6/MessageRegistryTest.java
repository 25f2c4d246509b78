package app.payment6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import proto.MessageBuilder;
import proto.ProtoMessage;
import java.util.Map;
import org.junit.Test;

public class MessageRegistryTest {

    @Test
    public void eachFactoryBuildsAFreshRegisteredMessageOfItsOwnId() {
        MessageRegistry registry = new MessageRegistry();
        HashSet messageClasses = (HashSet) registry.animator;
        assertEquals(57, registry.factories.size());
        for (Map.Entry<Integer, ? extends Object> entry : registry.factories.entrySet()) {
            MessageBuilder factory = (MessageBuilder) entry.getValue();
            ProtoMessage message = factory.build();
            assertEquals(message.getClass().getName(), (int) entry.getKey(), message.getId());
            assertTrue(message.getClass().getName(), messageClasses.contains(message.getClass()));
            assertTrue(message != factory.build());
        }
    }
}
