/*
 * Pairs a language name with an active flag. The name is fixed at construction, while the flag can
 * be toggled through setActive.
 */
package sg.obsatix.dineinn.models;

public class ItemLanguage {

    private String name;
    private boolean active;

    public ItemLanguage(String name, boolean active) {
        this.name = name;
        this.active = active;
    }

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
