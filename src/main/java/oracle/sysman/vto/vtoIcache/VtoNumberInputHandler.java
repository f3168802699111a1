package oracle.sysman.vto.vtoIcache;

import oracle.ewt.grid.NumberInputHandler;
import oracle.ewt.lwAWT.lwText.NumberTextField;

/**
 * The NumberInputHandler that creates a VtoNumberTextField to
 * restrict the number range inputted by the users.
 */

public class VtoNumberInputHandler extends NumberInputHandler
{
    /**
     * -1 means no maximum was given, so the field keeps its own default.
     */
    private long m_maxValue = -1;

    public VtoNumberInputHandler()
    {
    }

    public VtoNumberInputHandler(long maxValue)
    {
       m_maxValue = maxValue;
    }

    protected NumberTextField createNumberTextField()
    {
        NumberTextField field = new VtoNumberTextField();

        // A maximum of zero or less leaves the field's default of 99999 in place.
        if (m_maxValue > 0) {
          ((VtoNumberTextField)field).setMaxValue(m_maxValue);
        }

        return field;
    }
}
