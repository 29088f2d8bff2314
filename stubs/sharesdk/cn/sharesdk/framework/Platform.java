/*
 * Stand-in for the share SDK's Platform (outside code that no registry here serves): only the
 * members the app calls. It shares nothing anywhere.
 */
package cn.sharesdk.framework;

public class Platform {
    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
