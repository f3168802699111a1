package oracle.sysman.vto.vtor;

import java.awt.Frame;

import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtorNumberTextField extends NumberTextField{
    // In case of an invalid entry, VtorNumberTextField should pop up an AppAlert with a message
    // stating the range of values in which to enter the number
    private int m_min = 0;
    /**
     * Default range; every constructor overwrites both bounds.
     */
    private int m_max = Integer.MAX_VALUE;
    private static MessageBundle m_msgBundle = new MessageBundle("Vtx") ;


    /**
     * Creates a VtorNumberTextField with the minimum and maximum values specified
     **/
    public VtorNumberTextField(int min, int max){
        super();
        m_min = min;
        m_max = max;
    }

    /**
     * Creates a VtorNumberTextField with the specified value and the minimum and maximum values specified
     **/
    public VtorNumberTextField(Number value, int min, int max){
        super(value);
        m_min = min;
        m_max = max;
    }


    /**
     * Creates a VtorNumberTextField with the specified value and the minimum and maximum values specified
     **/
    public VtorNumberTextField(int value, int min, int max){
        super(value);
        m_min = min;
        m_max = max;
    }

    /**
     * Creates a VtorNumberTextField with the specified value and the minimum and maximum values specified
     **/
    public VtorNumberTextField(Number value, int columns, int min, int max){
        super(value, columns);
        m_min = min;
        m_max = max;
    }

    /**
     * Accepts values from m_min to m_max inclusive. Otherwise it shows an alert and returns false.
     * intValue drops any fraction, so 3.9 is checked as 3.
     */
    protected boolean validateNumber(Number value){
        int val = value.intValue();
        if ( (val < m_min) || (val > m_max) ){
            AppAlert alert = null;
            Object obj[] = {new Integer(m_min), new Integer(m_max)};
            // Used when m_min is 0, so the message shows 1 as the lower bound. Example: range
            // 0..10 is reported as 1 and 10, while the check above still compares against m_min.
            Object obj2[] = {new Integer(m_min+1), new Integer(m_max)};
            if (m_min != 0){
                alert = new AppAlert(new Frame(), m_msgBundle.getMessage("2007", false, obj), 1, 4);
            }
            else{
            // min value = 0, so we really only want min value to be 1.
                alert = new AppAlert(new Frame(), m_msgBundle.getMessage("2007", false, obj2), 1, 4);
            }
            // The alert is shown before the value is rejected.
            alert.runAlert();
            return false;
        }
        return true;
    }
}
