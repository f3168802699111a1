/*
 * Describes the metric event test to the console and turns its results into text. The constructor
 * names the task and display classes. `init` reads ten leading positional strings before passing
 * the whole array to the superclass. `getResultString` formats result codes 20 and 25 with the
 * warning or alert message, once per group of tokens taken in step across the parameters. Code 15
 * uses the clear message, and code 18 and every other case go to the superclass.
 */
package oracle.sysman.vic;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VicFormsMetricTestDescriptor extends EventTestDescriptor
{
	protected String warningMessageId, alertMessageId, clearMessageId;
	protected String cartridgeId, classId, longNameId;
	protected Locale m_locale = Locale.getDefault();
	protected MessageBundle msgBundle = null;

	public VicFormsMetricTestDescriptor()
	{
		taskClassName = "oracle.sysman.vic.VicFormsMetricTest";
		className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
	}

	public void init(String[] parameter)
	{
		// A non-empty array must hold at least ten entries in this order, or indexing throws
		// `ArrayIndexOutOfBoundsException`. A null or empty array skips straight to `super.init`.
		if ( (parameter != null) && (parameter.length != 0) )
		{
			int i = 0;
			facility = parameter[i];
			i++;
			displayName = parameter[i];
			i++;
			description = parameter[i];
			i++;
			warningMessageId = parameter[i];
			i++;
			alertMessageId = parameter[i];
			i++;
			clearMessageId = parameter[i];
			i++;
			cartridgeId = parameter[i];
			i++;
			classId = parameter[i];
			i++;
			longNameId = parameter[i];
			i++;
			helpId = parameter[i];
			i++;
		}
		super.init(parameter);
	}

	public String getResultString(int result, String[] parameter)
	{
		// The bundle is loaded from `facility` on first use, so `init` must already have set it.
		if (msgBundle == null)
		{
			msgBundle = MessageBundle.getMessageBundle(facility, m_locale);
		}

        // Skip the first parameter.

        String[] args = null;
        // The first parameter is dropped. With fewer than two entries `args` stays null, and the
        // call falls through to the superclass with the full array.
        if (parameter != null && parameter.length > 1)
        {
            args = new String[parameter.length - 1];
            System.arraycopy(parameter, 1, args, 0, parameter.length - 1);
        }

        if ( (args != null) &&
             ((result == 20) ||
              (result == 25))
           )
        {
			String which;
			if (result == 20)
			{
				which = warningMessageId;
			}
			else
			{
				which = alertMessageId;
			}


			int numTargets = args.length;
			StringTokenizer[] targets = new StringTokenizer[numTargets];
			// One extra slot is needed because slot 0 holds the long display name and slot i+1
			// takes the next token from `args[i]`.
			String[] targetTokens     = new String[numTargets+1];
			
			for (int i=0; i < numTargets; i++)
			{
				targets[i] = new StringTokenizer(args[i], " ");
				targetTokens[i] = "";
			}
			boolean done = false;
			StringBuffer buffer = new StringBuffer();

			// Each round formats one message from the next token of every argument, and the loop
			// stops at the first argument with no tokens left. For example, args {"a b", "x y z"}
			// give {name,a,x} and {name,b,y}, and "z" is never used.
			while (!done)
			{
				targetTokens[0] = getLongDisplayName();
				for (int i=0; (!done) && (i < numTargets); i++)
				{
					if (targets[i].hasMoreTokens())
					{
						targetTokens[i+1] = targets[i].nextToken();
					}
					else
					{
						done = true;
					}
				}
				if (!done)
				{
					buffer.append(MessageFormat.format(msgBundle.getMessage(which, false), targetTokens));
					buffer.append("   ");
				}
			}

			// Messages are joined by three spaces and `trim` drops the trailing ones. If any
			// argument has no tokens at all, the result is "".
			return new String(buffer).trim();
        }
		else if ( (result == 15) &&
		      	  (args != null)
				)
		{
        	return MessageFormat.format(msgBundle.getMessage(clearMessageId, false), args);
		}
        else if (result == 18 && args != null)
        {
			String[] useProps = args;
			// Code 18 passes the parameters without their first entry to the superclass.
			return super.getResultString(result, useProps);
        }
        else
        {
			return super.getResultString(result, parameter);
        }
	}

	public String getLongDisplayName()
	{
		if (msgBundle == null)
		{
			msgBundle = new MessageBundle(facility, m_locale);
		}

		// The cartridge and class messages become arguments {0} and {1} of the long-name message.
		String[] temp = {msgBundle.getMessage(cartridgeId,false), msgBundle.getMessage(classId,false)};

		return MessageFormat.format(msgBundle.getMessage(longNameId,false), temp);
	}


}
