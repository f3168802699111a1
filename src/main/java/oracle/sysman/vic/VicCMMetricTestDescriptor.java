/*
 * Describes a generic metric event test for the console and turns result values into display
 * messages. init reads ten leading parameter strings (facility, names, message ids and help id)
 * before handing the array to the superclass. getResultString and getLongDisplayName then format
 * messages from the facility bundle, which is loaded on first use.
 */
package oracle.sysman.vic;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VicCMMetricTestDescriptor extends EventTestDescriptor
{
	protected String warningMessageId;
	protected String alertMessageId;
	protected String clearMessageId;
	protected String cartridgeId;
	protected String classId;
	protected String longNameId;

	protected Locale m_locale=Locale.getDefault();
	protected MessageBundle msgBundle=null;

	public VicCMMetricTestDescriptor()
	{
		super();
		super.taskClassName = "oracle.sysman.vic.VicCMMetricTest";
		super.className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
		
	}

	public void init(String[] parameters)
	{
		// A non-empty array must hold at least ten entries, or the reads below throw
		// ArrayIndexOutOfBoundsException; a null or empty array leaves these fields unset.
		if (   (parameters!=null)
			&& (parameters.length!=0))
		{
			int i=0;
	        super.facility=parameters[i++];
			super.displayName=parameters[i++];
			super.description = parameters[i++];
			warningMessageId = parameters[i++];
			alertMessageId = parameters[i++];
			clearMessageId = parameters[i++];
			cartridgeId = parameters[i++];
			classId = parameters[i++];		
			longNameId = parameters[i++];
			super.helpId = parameters[i++];
		}

		super.init(parameters);
	}

    /**
     * Drops the first value, then picks a message by status. Status 15 uses the clear message, 18
     * goes to the superclass with the shortened values, and 20 and 25 build warning or alert text.
     * Any other status, or fewer than two values, goes to the superclass unchanged.
     */
    public String getResultString(int status, String[] varWithValues)
	{
		if (msgBundle == null)
		{
			msgBundle = MessageBundle.getMessageBundle(super.facility, m_locale);
		}

		// values without the leading entry
		String[] varsValues = null;
		if (varWithValues != null && varWithValues.length > 1 )
		{
			varsValues = new String[varWithValues.length - 1];
          	System.arraycopy(varWithValues, 1, varsValues, 0, varsValues.length);
		}

		if ( status == 15 && varsValues != null )
		{
			return MessageFormat.format(msgBundle.getMessage(clearMessageId, false), varsValues);
		}
		else if ( status == 18 && varsValues != null )
		{
			return super.getResultString(status, varsValues);
		}
		else if ( ( status == 25 || status == 20 ) && varsValues != null )
		{
			String msgTmp = null;
			
			if (status == 20 )
				msgTmp = this.warningMessageId;
			else // is ALERT
				msgTmp = alertMessageId;
			
			// One message is formatted per round, taking the next word of every value
			int numParams = varsValues.length;
			StringTokenizer [] stArr = new StringTokenizer[numParams];
			String[] msgVectTmp = new String[numParams + 1]; 
			
			for (int i = 0; i < numParams; i++)
			{
				stArr[i] = new StringTokenizer(varsValues[i], " ");
				msgVectTmp[i] = "";
			}

			// For the values "a b" and "x y z", this formats two messages, with arguments a and x
			// and then b and y. Each message has the long display name as argument 0, and the
			// messages are joined by three spaces.
			boolean done = false;
			StringBuffer warnStrBuf = new StringBuffer();
			
			// Stops as soon as any value runs out of words
			while ( !done )
			{
				msgVectTmp[0] = getLongDisplayName();
				
				for (int q = 0; !done && q < numParams; q++)
				{
					if ( stArr[q].hasMoreTokens() )
					{
						msgVectTmp[q + 1] = stArr[q].nextToken();
					}
					else
						done = true;
				}

				if ( !done )
				{
					warnStrBuf.append( MessageFormat.format(msgBundle.getMessage(msgTmp, false), msgVectTmp) );
					warnStrBuf.append("   ");
				}
			}
			return new String(warnStrBuf).trim();
		}

	

	return super.getResultString(status, varWithValues);
	
	}

	/**
	 * Fills the long-name message with the cartridge and class texts. If the bundle is still null,
	 * it is created with the MessageBundle constructor rather than with getMessageBundle as in
	 * getResultString.
	 */
	public String getLongDisplayName()
	{
		if (msgBundle == null)
		{
			msgBundle = new MessageBundle(super.facility, m_locale);
		}

		String[] msgVec = new String[] 
			{
                msgBundle.getMessage(cartridgeId, false),
                msgBundle.getMessage(classId, false)
			};

		return MessageFormat.format(msgBundle.getMessage(longNameId, false), msgVec);
	}
}
