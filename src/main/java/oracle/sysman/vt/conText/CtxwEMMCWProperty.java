package oracle.sysman.vt.conText;

import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * Multi-column widget property whose column headers are read from a message bundle.
 */
public class CtxwEMMCWProperty extends EMMCWProperty
{
    public CtxwEMMCWProperty(String property, VdbIDLSession session)
    {
        super(property, session);
    }

    /**
     * Maps the column headers to entries of a message bundle, one message id per column.
     * @param mappingMessageBundle , the message bundle file to be used
     * @param messageIds
     */
    public void setColumnHeaderMsgID(String mappingMessageBundle, String messageIds[])
    {
        // nothing to do if either argument is missing
        if(mappingMessageBundle != null && messageIds != null)
        {
            MessageBundle executeBundle = MessageBundle.getMessageBundle(mappingMessageBundle);
            if(executeBundle == null)
                return;
            executeBundle.setPackage("oracle.sysman.resources");
            _columnHeaders = new String[messageIds.length];
            for(int i = 0; i < messageIds.length; i++)
            {
                _columnHeaders[i] = executeBundle.getMessage(messageIds[i], false);
            }

            return;
        } else
        {
            return;
        }
    }

    /**
     * Null until setColumnHeaderMsgID has loaded a bundle.
     */
    public String[] getColumnHeaders()
    {
        return _columnHeaders;
    }

    private String _columnHeaders[] = null;


}
