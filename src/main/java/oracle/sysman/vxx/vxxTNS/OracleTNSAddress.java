package oracle.sysman.vxx.vxxTNS;

import java.util.Vector;

public class OracleTNSAddress {

    public OracleTNSAddress(String NVPairString) throws OracleTNSInvalidAddressException {
        // Parse the NVPair.
        init(NVPairString);
    }

    /**
     * Builds "(DESCRIPTION=" + listener address + "(CONNECT_DATA=(SID=" + SID + ")))" and then
     * runs the same validation as the string constructor. The SID is inserted as given.
     */
    public OracleTNSAddress(OracleListenerAddress listenerAddress, String SID)
        throws OracleTNSInvalidAddressException {
        StringBuffer tns = new StringBuffer("(DESCRIPTION=" +
                                            listenerAddress.toString());
        tns.append("(CONNECT_DATA=");
        tns.append("(SID=" + SID + ")" +
                   ")");
        tns.append(")");

        init(tns.toString());
    }

    /**
     * Checks run in order: parse, DESCRIPTION name, CONNECT_DATA, SID atom, then ADDRESS_LIST or
     * ADDRESS. The first failure throws. On success SID_, addressNVPairs_ and nonAddressNVPairs_
     * are all non-null.
     */
    private void init(String NVPairString) throws OracleTNSInvalidAddressException {
        // Parse the NVPair.
        descriptionNVPair_ = new OracleNVFactory().createNVPair(NVPairString);
        if (descriptionNVPair_ == null) {
            // Throw Invalid address exception.
            throw new OracleTNSInvalidAddressException();
        }
        // Check if it is a DESCRIPTION name pair.
        if (!descriptionNVPair_.getName().equalsIgnoreCase("DESCRIPTION")) {
            // Throw Invalid address exception.
            throw new OracleTNSInvalidAddressException("DESCRIPTION section missing");
        }
        // Get a navigator.
        OracleNVNavigator navigator = new OracleNVNavigator();
        // Validate CONNECT_DATA
        OracleNVPair connectDataNVPair =
            navigator.findNVPair(descriptionNVPair_, "CONNECT_DATA");
        if (connectDataNVPair == null) {
            // Throw Invalid address exception.
            throw new OracleTNSInvalidAddressException("CONNECT_DATA section missing");
        }
        // Validate SID
        OracleNVPair sidNVPair = navigator.findNVPair(connectDataNVPair, "SID");
        if (sidNVPair == null) {
            // Throw Invalid address exception.
            throw new OracleTNSInvalidAddressException("SID section missing");
        }

        SID_ = sidNVPair.getAtom();

        if (SID_ == null) {
            // Throw Invalid address exception.
            throw new OracleTNSInvalidAddressException("Invalid SID value" + sidNVPair.toString());
        }

        // Validate ADDRESS / ADDRESS_LIST
        addressNVPairs_ = getAddressNVPairs(navigator);

        if (addressNVPairs_ == null) {
            // Throw Invalid address exception.
            throw new OracleTNSInvalidAddressException("ADDRESS_LIST or ADDRESS section missing");
        }

        nonAddressNVPairs_ = getNonAddressNVPairs(navigator);
    }

    private OracleNVPair[] getAddressNVPairs(OracleNVNavigator oNavigator) {
        // ADDRESS_LIST wins over a direct ADDRESS. An empty ADDRESS_LIST yields null, which init
        // rejects even if an ADDRESS is also present.
        OracleNVPair oNVPair = oNavigator.findNVPair(descriptionNVPair_, "ADDRESS_LIST");

        OracleNVPair[] oNVPairs = null;
        if (oNVPair == null) {
            oNVPair = oNavigator.findNVPair(descriptionNVPair_, "ADDRESS");
            if (oNVPair != null) {
                oNVPairs = new OracleNVPair[1];
                oNVPairs[0] = oNVPair;
            }
        } else {
            // Get the list.
            int listSize = oNVPair.getListSize();
            if (listSize > 0) {
                oNVPairs = new OracleNVPair[listSize];
                for (int i = 0; i < listSize; i++) {
                    oNVPairs[i] = oNVPair.getListElement(i);
                }
            }
        }

        return(oNVPairs);
    }

    /**
     * Keeps every other DESCRIPTION child, CONNECT_DATA included, in order, so getRemoteAddress
     * can append them again.
     */
    private OracleNVPair[] getNonAddressNVPairs(OracleNVNavigator oNavigator) {
        OracleNVPair[] retval = null;

        int len = descriptionNVPair_.getListSize();

        Vector oTempVector = new Vector();

        for (int i=0; i<len; i++) {
            OracleNVPair curr = descriptionNVPair_.getListElement(i);
            boolean isAddress =
            (curr.getName().equalsIgnoreCase("ADDRESS_LIST") ||
            curr.getName().equalsIgnoreCase("ADDRESS"));

            if (!isAddress) {
            oTempVector.addElement(curr);
            }
        }

        retval = new OracleNVPair[oTempVector.size()];
        oTempVector.copyInto(retval);

        return retval;
    }


    // Return true if the given Address NVPair has protocol = IPC
    private boolean isIPCAddress(OracleNVNavigator oNavigator, OracleNVPair nv)
    {
    boolean retval = false;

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


    public String toString() {
        return descriptionNVPair_.toString();
    }

    public String getSID() {
        return SID_;
    }

    /**
     * Rebuilds the descriptor with only the non-IPC addresses and returns null when all are IPC. A
     * single kept address is appended bare, while two or more are wrapped in ADDRESS_LIST. For
     * example, IPC plus TCP gives "(DESCRIPTION=" + TCP pair + other children + ")".
     */
    public String getRemoteAddress() {
        String retval = null;

        StringBuffer buf = new StringBuffer ("(DESCRIPTION=");

        // Collect the set of non-IPC addresses...
        StringBuffer buf2 = new StringBuffer ();

        // Build up the list of non IPC connect strings
        int count = 0;
        OracleNVNavigator oNavigator = new OracleNVNavigator();
        for (int i=0; i<addressNVPairs_.length; i++)
        {
            if (!isIPCAddress(oNavigator, addressNVPairs_[i]))
            {
                // Not IPC so it can be included in return value
                buf2.append(addressNVPairs_[i].toString());
                count++;
            }
        }

        if (count == 0)
        {
            return retval;
        }

        if (count > 1)
        {
            buf.append("(ADDRESS_LIST=");
            buf.append(buf2.toString());
            buf.append(")");
        }

        else
        {
            buf.append(buf2.toString());
        }

        for (int i=0; i<nonAddressNVPairs_.length; i++)
        {
            buf.append(nonAddressNVPairs_[i].toString());
        }

        buf.append(")");
        retval = buf.toString();

        return retval;
    }

    // Is this connect string a connect string to the given host?
    public boolean canConnectToTCPHost(String hostString) {
        OracleNVNavigator oNavigator = new OracleNVNavigator();

        // Returns true at the first address whose HOST equals hostString, ignoring case. An
        // address that has no HOST or no HOST value, such as an IPC one, is passed over.
        for (int i=0; i<addressNVPairs_.length; i++) {
            // Get the HOST from this.
            OracleNVPair host = oNavigator.findNVPair(addressNVPairs_[i], "HOST");

            if (host == null) {
            continue;
            }
            // Get the host.
            String hostName = host.getAtom();

            if (hostName == null) {
                continue;
            }

        if (hostName.equalsIgnoreCase(hostString)) {
        return true;
        }
        }
        return false;
    }

    OracleNVPair descriptionNVPair_= null;
    String SID_ = null;

    // Remotable address NVPairs.
    OracleNVPair[] addressNVPairs_ = null;
    // Other NVPairs under DESCRIPTION
    OracleNVPair[] nonAddressNVPairs_ = null;
}
