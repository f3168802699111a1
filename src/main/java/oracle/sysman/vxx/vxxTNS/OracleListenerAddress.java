package oracle.sysman.vxx.vxxTNS;

/**
 * Used to interpret a listener address.
 */

public class OracleListenerAddress {

    /**
     * The string must parse into an NV pair, or OracleListenerInvalidAddressException is thrown.
     */
    public OracleListenerAddress(String NVPairString) throws OracleListenerInvalidAddressException {
        // Parse the NVPair.
        addressNVPair_ = new OracleNVFactory().createNVPair(NVPairString);
        if (addressNVPair_ == null) {
            // Throw Invalid address exception.
            throw new OracleListenerInvalidAddressException();
        }
    }

    public String toString() {
        return addressNVPair_.toString();
    }

    /**
     * Returns null when the top-level name is neither ADDRESS nor ADDRESS_LIST, or when no non-IPC
     * address is left. For a list holding one IPC and one TCP address, the result is
     * "(ADDRESS_LIST=" plus the TCP pair plus ")".
     */
    public String getRemoteAddress() {
        String retval = null;

        // Get one navigator to keep around for now
        OracleNVNavigator oNavigator = new OracleNVNavigator();

        if (addressNVPair_.getName().equalsIgnoreCase("ADDRESS"))
        {
            if (!isIPCAddress(oNavigator, addressNVPair_))
            {
                // Not an IPC address so we can use it.
                retval = addressNVPair_.toString();
            }
        }

        else if (addressNVPair_.getName().equalsIgnoreCase("ADDRESS_LIST"))
        {
            // Keep only the non-IPC addresses of the list.
            StringBuffer buf = new StringBuffer("(ADDRESS_LIST=");
            OracleNVPair nv = addressNVPair_;
            int size = nv.getListSize();

            boolean foundNonIPC = false;

            for (int i=0; i<size; i++)
            {
                OracleNVPair curr = nv.getListElement(i);
                if (!isIPCAddress(oNavigator, curr))
                {
                    foundNonIPC = true;
                    buf.append(curr.toString());
                }
            }

            if (foundNonIPC)
            {
                buf.append(")");
                retval = buf.toString();
            }
        }

        return retval;
    }

    // Return true if the given Address NVPair has protocol = IPC
    private boolean isIPCAddress(OracleNVNavigator oNavigator, OracleNVPair nv)
    {
        boolean retval = false;

        // A pair with no PROTOCOL, or with no atom value, counts as non-IPC.
        OracleNVPair nvProtocol = oNavigator.findNVPair(nv, "PROTOCOL");

        if (nvProtocol == null)
        {
            return retval;
        }

        String atom = nvProtocol.getAtom();

        if (atom == null)
        {
            return retval;
        }

        if (atom.equalsIgnoreCase("IPC"))
        {
            retval = true;
        }

        return retval;
    }

    OracleNVPair addressNVPair_ = null;
}
