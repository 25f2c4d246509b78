/*
 * Lists social networks, each with a display label and a share key that matches its constant name.
 */
package app.links;

public enum SocialNetwork {
    FACEBOOK("Facebook", "FACEBOOK"),
    TWITTER("Twitter", "TWITTER"),
    INSTAGRAM("Instagram", "INSTAGRAM"),
    VK("Vk", "VK"),
    LINKEDIN("LinkedIn", "LINKEDIN");

    public final String displayName;
    public final String shareKey;

    SocialNetwork(String str, String str2) {
        this.displayName = str;
        this.shareKey = str2;
    }
}
