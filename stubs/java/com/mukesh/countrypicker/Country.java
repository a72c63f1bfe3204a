// Stand-in for country-picker-android (com.mukesh.countrypicker, JitPack only): table of countries with ISO
// code, English name and international dial code, sorted by name. No flag art ships, so every flag is the
// same framework drawable.
package com.mukesh.countrypicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class Country {

    private static final int FLAG = android.R.drawable.ic_menu_mapmode;

    // ==== Table: ISO code | name | dial code ====
    private static final String[] TABLE = {
            "AE|United Arab Emirates|+971", "AR|Argentina|+54", "AT|Austria|+43", "AU|Australia|+61",
            "BD|Bangladesh|+880", "BE|Belgium|+32", "BN|Brunei|+673", "BR|Brazil|+55", "CA|Canada|+1",
            "CH|Switzerland|+41", "CN|China|+86", "DE|Germany|+49", "DK|Denmark|+45", "EG|Egypt|+20",
            "ES|Spain|+34", "FI|Finland|+358", "FR|France|+33", "GB|United Kingdom|+44", "GR|Greece|+30",
            "HK|Hong Kong|+852", "ID|Indonesia|+62", "IE|Ireland|+353", "IL|Israel|+972", "IN|India|+91",
            "IT|Italy|+39", "JP|Japan|+81", "KH|Cambodia|+855", "KR|South Korea|+82", "LA|Laos|+856",
            "LK|Sri Lanka|+94", "MM|Myanmar|+95", "MO|Macau|+853", "MX|Mexico|+52", "MY|Malaysia|+60",
            "NL|Netherlands|+31", "NO|Norway|+47", "NP|Nepal|+977", "NZ|New Zealand|+64", "PH|Philippines|+63",
            "PK|Pakistan|+92", "PL|Poland|+48", "PT|Portugal|+351", "QA|Qatar|+974", "RU|Russia|+7",
            "SA|Saudi Arabia|+966", "SE|Sweden|+46", "SG|Singapore|+65", "TH|Thailand|+66", "TR|Turkey|+90",
            "TW|Taiwan|+886", "US|United States|+1", "VN|Vietnam|+84", "ZA|South Africa|+27",
    };

    /**
     * This list is built from only the 53 rows above, so getCountryByISO returns null for any
     * other ISO code. The real library's country list is far longer.
     */
    private static final List<Country> COUNTRIES;

    static {
        List<Country> countries = new ArrayList<>();
        for (String row : TABLE) {
            String[] parts = row.split("\\|");
            countries.add(new Country(parts[0], parts[1], parts[2], FLAG));
        }
        Collections.sort(countries, (a, b) -> a.name.compareTo(b.name));
        COUNTRIES = Collections.unmodifiableList(countries);
    }

    private final String code;
    private final String name;
    private final String dialCode;
    private final int flag;

    private Country(String code, String name, String dialCode, int flag) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
        this.flag = flag;
    }

    public static List<Country> getAllCountries() {
        return COUNTRIES;
    }

    public static Country getCountryByISO(String countryIsoCode) {
        if (countryIsoCode == null) {
            return null;
        }
        String iso = countryIsoCode.trim().toUpperCase(Locale.ROOT);
        for (Country country : COUNTRIES) {
            if (country.code.equals(iso)) {
                return country;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDialCode() {
        return dialCode;
    }

    public int getFlag() {
        return flag;
    }
}
