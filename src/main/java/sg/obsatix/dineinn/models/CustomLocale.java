/*
 * Holds a country code string that is exposed only through its getter.
 */
package sg.obsatix.dineinn.models;

public class CustomLocale {

    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }
}
