/*
 * A base exception for configuration failures, with a helper that joins node names.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

import oracle.sysman.vto.VtoException;

abstract class VtcdConfigException extends VtoException
{
    public VtcdConfigException(String summary)
    {
        super(summary);
    }

    static String getNodeListString(Vector nodeList)
    {
        // Joins names with ", ", so ["a","b"] gives "a, b"; an empty vector throws.
        String result = (String)nodeList.elementAt(0);
        for(int i = 1; i < nodeList.size(); i++)
        {
            result += ", " + (String)nodeList.elementAt(i);
        }
        return result;
    }
}
