/*
 * Describes a metric event test to the console. init fills the descriptor fields from a positional
 * string array, and getResultString turns a state code plus message arguments into localized text.
 * Warning and alert text is built per instance by walking several Tcl lists in step; clear text
 * uses its own message id, and other states go to the base class. The message bundle is created on
 * first use by getResultString or getLongDisplayName and then shared, so init must run first to
 * set facility and the message ids.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.text.MessageFormat;
import java.util.Locale;

import oracle.sysman.emSDK.client.consoleIntegration.EMTclList;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Event test descriptor for metric style tests
 *
 */

public class VtcetMetricTestDescriptor extends EventTestDescriptor
{
    protected String warningMessageId;
    protected String alertMessageId;
    protected String clearMessageId;
    protected String cartridgeId;
    protected String classId;
    protected String longNameId;
    
    // Localization
    protected Locale      m_locale = Locale.getDefault();
    protected MessageBundle msgBundle = null;
    
    public VtcetMetricTestDescriptor ()
    {
        taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTest";
        className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDisplay";
    }
    
    
    /**
     * init - reads the message bundle facility and the descriptor data
     * from the initialization list.
     *
     * @param args our initialization list
     */
    public void init (String[] args)
    {
        int i = 0;
        
        // With null or empty args the fields keep their current values, and the array is still
        // handed to the base class init.
        if ((args != null) && (args.length != 0))
        {
            // The fields are read by position in this fixed order, so args needs at least ten
            // entries.
            facility = args[i++];
            displayName = args[i++];
            description = args[i++];
            warningMessageId = args[i++];
            alertMessageId = args[i++];
            clearMessageId = args[i++];
            cartridgeId = args[i++];
            classId = args[i++];
            longNameId = args[i++];
            helpId = args[i++];
        }
        
        super.init(args);
    }
    
    /**
     * getResultString() - builds the message for the given state code
     */
    
    public String getResultString(int stateCode, String[] messageArgs)
    {
        if (msgBundle == null)
        {
            msgBundle = MessageBundle.getMessageBundle(facility, m_locale);
        }
        
        String message;
        String[] msgArg = null;
        
        // The first argument is dropped and the rest are copied; for example {"x", "a", "b"} gives
        // msgArg {"a", "b"}. With null or a single argument msgArg stays null, so the final else
        // passes the original array to the base class.
        if (messageArgs != null && messageArgs.length > 1)
        {
            msgArg = new String[messageArgs.length - 1];
            System.arraycopy(messageArgs, 1, msgArg, 0, messageArgs.length - 1);
        }
        
        // 20 = warning, 25 = alert
        if (((stateCode == 20) || (stateCode == 25)) && (msgArg != null))
        {
            String msgId;
            
            if (stateCode == 20)
            {
                msgId = warningMessageId;
            }
            else
            {
                msgId = alertMessageId;
            }
            
            // Each remaining argument is a Tcl list. List i fills placeholder {i+1} of the
            // message, and {0} always holds the long display name.
            int instanceCnt = msgArg.length;
            EMTclList[] list = new EMTclList[instanceCnt];
            
            String[] stmArgs = new String[instanceCnt + 1];
            
            stmArgs[0] = getLongDisplayName();
            
            for (int i = 0; i < instanceCnt; i++)
            {
                list[i] = new EMTclList(msgArg[i]);
                stmArgs[i + 1] = "";
            }
            
            StringBuffer stringBuf = new StringBuffer();
            boolean visited = false;
            
            // Each round takes the next element from every list and formats one message. For
            // example, lists "x y" and "p q r" give messages for (x, p) and (y, q). The loop stops
            // in the third round because the first list is empty, so output stops at the shortest
            // list.
            while (!visited)
            {
                for (int i = 0; !visited && i < instanceCnt; i++)
                {
                    if (list[i].hasMoreTclElement())
                        stmArgs[i + 1] = list[i].nextTclElement();
                    else
                        visited = true;
                }
                
                if (!visited)
                {
                    String stm = MessageFormat.format(msgBundle.getMessage(msgId, false), stmArgs);
                    
                    stringBuf.append(stm);
                    stringBuf.append("   ");
                }
            }
            
            // trim removes the three-space separator left after the last message.
            message = new String(stringBuf);
            message = message.trim();
        }
        else if ((stateCode == 15) && (msgArg != null)) // clear
        {
            message = MessageFormat.format(msgBundle.getMessage(clearMessageId, false), msgArg);
        }
        else if ((stateCode == 18) && (msgArg != null)) // collection error
        {
            // Collection errors get the arguments without the first entry, unlike the final
            // fallback.
            message = super.getResultString(stateCode, msgArg);
        }
        else
        {
            message = super.getResultString(stateCode, messageArgs);
        }
        
        return message;
    }
    
    
    
    /**
     * Create a long display name for the list of alert table
     */
    public String getLongDisplayName()
    {
        if (msgBundle == null)
        {
            // This runs only when getResultString has not already created the bundle; either way
            // the bundle is then reused by both methods.
            msgBundle = new MessageBundle(facility, m_locale);
        }
        
        // The longNameId pattern gets the cartridge text as {0} and the class text as {1}, both
        // looked up in the same bundle.
        String msg = MessageFormat.format(
                msgBundle.getMessage(longNameId, false),
                new String[] {
                    msgBundle.getMessage(cartridgeId, false),
                            msgBundle.getMessage(classId, false)
                });
        
        return msg;
    }
}
