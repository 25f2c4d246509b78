package app.dispatch2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FeedHostChecksTest {
    @Test
    public void ipv4LiteralsNeedFourOctetsUpTo255WithoutLeadingZeros() {
        assertTrue(Config.isIpv4Literal("10.0.0.255"));
        assertFalse(Config.isIpv4Literal("10.0.0.256"));
        assertFalse(Config.isIpv4Literal("10.0.0"));
        assertFalse(Config.isIpv4Literal("10.0.0.01"));
        assertFalse(Config.isIpv4Literal("10.0.0.a"));
    }

    @Test
    public void ipv6LiteralsAllowOneGapAndATrailingIpv4() {
        assertTrue(Config.isIpv6Literal("2001:db8:0:0:0:0:0:1"));
        assertTrue(Config.isIpv6Literal("2001:db8::1"));
        assertTrue(Config.isIpv6Literal("::"));
        assertTrue(Config.isIpv6Literal("::ffff:10.0.0.1"));
        assertFalse(Config.isIpv6Literal("1::2::3"));
        assertFalse(Config.isIpv6Literal("2001:db8:0:0:0:0:1"));
        assertFalse(Config.isIpv6Literal("12345::1"));
        assertFalse(Config.isIpv6Literal("example.com"));
    }

    @Test
    public void hostNamesAreLabelsOfLettersDigitsAndInnerHyphens() {
        assertTrue(Config.isHostname("dns.example-host.com"));
        assertTrue(Config.isHostname("example.com."));
        assertFalse(Config.isHostname("-example.com"));
        assertFalse(Config.isHostname("exa mple.com"));
        assertFalse(Config.isHostname("a..b"));
        assertFalse(Config.isHostname(""));
    }
}
