package objectserver;

import java.util.ArrayList;
import java.util.List;

import lotus.domino.corba.NameData;

/**
 * Stands in for the object server's parsing of user and server names: a hierarchical name in
 * canonical form (CN=Jane Doe/OU=Sales/O=Acme/C=US) or abbreviated form (Jane Doe/Sales/Acme/US,
 * where a last part of two letters is the country), or a flat name. Organizational units are
 * counted from the common name on.
 */
class Names {
    private static final String KEYS = "CN OU O C G S I Q A P";

    static NameData parse(String name) {
        NameData n = new NameData("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", false);
        String[] parts = name.split("/");
        List<String> units = new ArrayList<String>();
        List<String> canonical = new ArrayList<String>();
        boolean keyed = name.contains("=");
        for (int i = 0; i < parts.length; i++) {
            String key, value = parts[i].trim();
            int eq = value.indexOf('=');
            if (keyed && eq > 0 && KEYS.contains(value.substring(0, eq).trim().toUpperCase())) {
                key = value.substring(0, eq).trim().toUpperCase();
                value = value.substring(eq + 1).trim();
            } else
                key = i == 0 ? "CN" : i == parts.length - 1 && parts.length > 2 && value.length() == 2 ? "C"
                    : i == parts.length - 1 || i == parts.length - 2 && parts.length > 2 && parts[i + 1].trim().length() == 2 ? "O" : "OU";
            if (key.equals("CN")) n.common = value;
            else if (key.equals("OU")) units.add(value);
            else if (key.equals("O")) n.organization = value;
            else if (key.equals("C")) n.country = value;
            else if (key.equals("G")) n.given = value;
            else if (key.equals("S")) n.surname = value;
            else if (key.equals("I")) n.initials = value;
            else if (key.equals("Q")) n.generation = value;
            else if (key.equals("A")) n.ADMD = value;
            else n.PRMD = value;
            canonical.add(key + "=" + value);
        }
        String[] ou = units.toArray(new String[4]);
        n.orgUnit1 = ou[0] == null ? "" : ou[0];
        n.orgUnit2 = ou[1] == null ? "" : ou[1];
        n.orgUnit3 = ou[2] == null ? "" : ou[2];
        n.orgUnit4 = ou[3] == null ? "" : ou[3];
        n.isHierarchical = parts.length > 1 || keyed;
        if (!n.isHierarchical) {
            n.abbreviated = n.canonical = n.common = name;
            return n;
        }
        n.canonical = String.join("/", canonical);
        n.abbreviated = n.canonical.replaceAll("(^|/)[A-Z]+=", "$1");
        List<String> keyword = new ArrayList<String>();
        for (String p : new String[] { n.country, n.organization, n.orgUnit4, n.orgUnit3, n.orgUnit2, n.orgUnit1 })
            if (!p.isEmpty())
                keyword.add(p);
        n.keyword = String.join("\\", keyword);
        return n;
    }
}
