package oracle.sysman.vxx.vxxTNS;

/**
 * Contains the TNS address corresponding to a DB alias.
 */

public class OracleDatabaseAliasEntry {

    public OracleDatabaseAliasEntry(String alias, OracleTNSAddress address) {
        name_ = alias;
        address_ = address;
    }

    public String getName() {
        return name_;
    }

    public OracleTNSAddress getAddress() {
        return address_;
    }

    // Is this alias a connect string to the given host?
    public boolean canConnectToTCPHost(String host) {
        return address_.canConnectToTCPHost(host);
    }

    /**
     * Compares case-insensitively; sid must be non-null.
     */
    public boolean canConnectToSID(String sid) {
        return sid.equalsIgnoreCase(address_.getSID());
    }

    /**
     * Equality uses only the alias name, ignoring case; the addresses are not compared.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof OracleDatabaseAliasEntry)) {
            return false;
        }
        OracleDatabaseAliasEntry entry = (OracleDatabaseAliasEntry)obj;

        return name_.equalsIgnoreCase(entry.getName());
    }

    /**
     * Hash code consistent with the case-insensitive alias name comparison.
     */
    public int hashCode() {
        int h = 0;
        for (int i = 0; i < name_.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(name_.charAt(i)));
        }
        return h;
    }

    private String name_;
    private OracleTNSAddress address_;
}
