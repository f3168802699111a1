/*
 * Packages a script-run task's settings as three V1 task parameters: the protected script
 * parameters, the first two entries of the constructor's array joined with a slash, and its third
 * entry.
 */
package oracle.sysman.vto.vtol.stream;

import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

public class StreamsTCL extends RunTCL
{

	public StreamsTCL(String as[])
    {
        super();
        m_cred = null;
        m_cred = as;
    }

    public String[] getV1TaskParameters()
    {
        String as[] = new String[3];
        as[0] = V1TranslatorHelper.protectParameter(getParameters());
        // Example: an array {"a","b","c"} gives "a/b" here and "c" next; an array with fewer than
        // three entries throws ArrayIndexOutOfBoundsException in this method.
        as[1] = (new StringBuffer()).append(m_cred[0]).append("/").append(m_cred[1]).toString();
        as[2] = m_cred[2];
        return as;
    }

    private String m_cred[];
}
