package oracle.sysman.vtd.guiUtil;

import java.awt.Component;
import java.awt.Frame;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdExtendedHelp;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.VtdResource;

/**
 * VtdHelpManager provides help system facilities for the Value Pack, such as
 * context sensitive help.
 */
public class VtdHelpManager
{
/**
 * Shows in context HTML help for the specified VTD VtdObject. If no custom help
 * is found, the default Help Topic for the Value Pack passed in by the
 * application will be shown instead.
 *
 * @param sourceComp The Component that originated the help request
 * @param object the VtdObject to display (VtdClass, VtdResource etc)
 */
    public static void showHelpForObject(Component sourceComp, VtdObject object)
    {
        showHelpForObject(sourceComp, object, false);
    }

    /**
     * Shows in context HTML help for the specified VTD VtdObject. If no custom help
     * is found, the default Help Topic for the Value Pack passed in by
     * the application will be shown instead.
     *
     * @param sourceComp The Component that originated the help request
     * @param object the VtdObject to display
     * @param forceHelp If true, request the extended help even if the object
     *        does not report support for it.
     */
    public static void showHelpForObject(Component sourceComp,
                                         VtdObject object,
                                         boolean forceHelp)
    {
        if (Vtd.DEBUG) Vtd.TRACE("VtdHelpManager.showHelpForObject: " +
            object);

        // eh stays null if the object reports no extended help or the lookup throws; either case
        // takes the fallback below.
        VtdExtendedHelp eh = null;
        try
        {
            // forceHelp requests the help even when the object does not report support for it.
            if (object.supportsExtendedHelp() || forceHelp)
                eh = object.getExtendedHelp();
        }
        catch (VtdException ve)
        {
            // After the error box, control continues into the fallback path because eh is still
            // null.
            VtdUtil.displayErrorBox(ve, VtdMsgStr.formatMessage("0054"));
        }

        // No usable custom help: fall back to the default topic or a message
        if (eh == null || (eh.getFormat() != 3 &&
            (eh.getStatus() != Vtd.VP_STAT_SUCCESS || eh.getSegmentCount() == 0)))
        {
            if (Vtd.DEBUG)
            {
                if (eh == null)
                    Vtd.TRACE("  * no help available");
                else
                    Vtd.TRACE("  * no help available: " + eh.getFormat());
            }

            // The application's default topic is tried first. The message box appears only when
            // there is no application or showHelpTopic returns false.
            WebApplication app = Vtd.getAvailableApplication();

            boolean success = false;


            if (app != null)
                success = app.showHelpTopic(getHelpBook(), NO_VTD_HELP);
            if (!success)
            {
                Object args[] = new Object[]{object.getLabel()};
                new VtdMessageBox((BufferedFrame)WindowUtils.parentFrame(sourceComp),
                                  VtdMsgStr.getMessage("0084", args),
                                  false, Vtd.MBOK | Vtd.INFORMATIONICON);
            }
            return;
        }


        // Format 0 is shown as text, 1 as HTML, 2 as a URL message and 3 as an OHJ topic. Format 3
        // skips the status and segment checks above.
        switch (eh.getFormat())
        {
            case 0:
                showVtdTextHelp(Vtd.getFrame(sourceComp), eh);
                break;

            case 1:
                showVtdHTMLHelp(eh, object);
                break;

            case 2:
                showVtdURLHelp(eh, object);
                break;

            case 3:
                showOHJHelp(eh, object);
                break;

            default: {
                // Any other format is reported with its number.
                VtdUtil.displayErrorBox(VtdMsgStr.getMessage("0083", new Object[] {new Integer(eh.getFormat())}));
            }
        }
    }

    /**
     * Shows a discovery tool specific help topic for a given topicId
     *
     * @param eh The VtExtendedHelp object that describes the help topic
     * @param vtdObject The VtdObject for which the Help is being requested
     */
    public static void showOHJHelp(VtdExtendedHelp eh, VtdObject vtdObject)
    {
        if (Vtd.DEBUG) Vtd.TRACE("VtdHelpManager.showOHJHelp");

        vtdObject.getCartridgeId();
        String topicId = eh.getTopicId();
        try
        {
            if (Vtd.DEBUG) Vtd.TRACE("VtdHelpManager.showOHJHelp: master " +
                                 topicId);
            WebApplication app = null;

            // The application is reached through the object's owner chain: resource to class to
            // cartridge, class to cartridge, otherwise the data gatherer.
            if (vtdObject instanceof VtdResource)
            {
                app = ((VtdResource) vtdObject).getClassV().getCartridge().getService().getSession().getApp();
            }
            else if (vtdObject instanceof VtdClass)
            {
                app = ((VtdClass) vtdObject).getCartridge().getService().getSession().getApp();
            }
            else
            {
                app = vtdObject.getDataGatherer().getService().getSession().getApp();
            }

            // The book name is always "master" here; getHelpBook is not consulted.
            app.showHelpTopic("master", topicId);
        }
        catch (VtdException ve)
        {
            VtdUtil.displayErrorBox(ve, VtdMsgStr.formatMessage("0054"));
        }
    }

    /**
     * Shows customized help in VTD (non-javadoc) text format
     *
     * @param frame Frame that can parent the help window
     * @param eh The VtExtendedHelp object that describes the help topic
     */
    private static void showVtdTextHelp(Frame frame, VtdExtendedHelp eh)
    {
        new VtdMessageBox(frame,
                          getHelpText(eh),
                          false,
                          Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
    }

    /**
     * Shows customized help in VTD HTML format in a VTD popup window
     *
     * @param eh The VtExtendedHelp object that describes the help topic
     * @param vtdObject The VtdObject for which the Help is being requested
     */
    private static void showVtdHTMLHelp(VtdExtendedHelp eh, VtdObject vtdObject)
    {
        VtdCartridgeHelpBrowser.showTopic(vtdObject, null, getHelpText(eh));
    }

    /**
     * Get combined help text from the help buffer
     *
     * @param eh The VtExtendedHelp from which the help text is to be extracted
     * @return The complete help text string
     */
    public static String getHelpText(VtdExtendedHelp eh)
    {
        return getHelpText(eh, false);
    }

    /**
     * Get combined help text from the help buffer
     *
     * @param eh The VtExtendedHelp from which the help text is to be extracted
     * @param strip whether to strip HTML format characters
     * @return The complete help text string
     */
    public static String getHelpText(VtdExtendedHelp eh, boolean strip)
    {
        // The first getSegmentCount() segments are joined in order. That count must not exceed the
        // size of the vector.
        String helpText = new String();
        Vector segments = eh.getSegments();
        for (int i = 0; i < eh.getSegmentCount(); i++)
        {
            helpText += (String) segments.elementAt(i);
        }

        // For HTML help, keep the text after the heading (or title), drop the
        // tags and decode the basic entities
        if (strip && eh.getFormat() == 1)
        {
            // Tag matching is case-sensitive. The body starts after "</H1>" (5 characters) or else
            // after "</TITLE>" (8 characters). If neither is found, the joined text is returned
            // unstripped.
            int body_start = helpText.indexOf("</H1>");
            if (body_start > -1) body_start += 5;
            else
            {
                body_start = helpText.indexOf("</TITLE>");
                if (body_start > -1) body_start += 8;
            }
            if (body_start != -1)
            {
                int body_end = helpText.indexOf("</BODY>");

                // without a correct ending, use the whole string
                if (body_end == -1) body_end = helpText.length();
                String body = helpText.substring(body_start, body_end);

                // Each pass removes the first "<...>" tag, until no "<" remains or one has no ">".
                for (int start = 0; start != -1;)
                {
                    start = body.indexOf("<");
                    if (start != -1)
                    {
                        String remaining = body.substring(start);
                        int end = remaining.indexOf(">");
                        if (end == -1) break;
                        body = new String(body.substring(0, start) +
                                          body.substring(start + end + 1));
                    }
                }

                body = body.trim();

                StringBuffer s_text = new StringBuffer();

                // Only tabs, newlines and carriage returns split the text; spaces stay inside
                // tokens. Each token is followed by one space, so "a\n\nb" becomes "a b ".
                StringTokenizer st = new StringTokenizer(body, "\t\n\r");

                while (st.hasMoreTokens())
                {
                    s_text.append(st.nextToken());
                    s_text.append(" ");
                }
                body = new String(s_text);

                // &amp is decoded last, so "&amp;lt;" ends as "&lt;" rather than "<".
                body = replace(body, "&lt", "<");
                body = replace(body, "&gt", ">");
                body = replace(body, "&quot", "\"");
                body = replace(body, "&amp", "&");
                body = body.replace('\uFFFD', '\'');
                body = body.replace('\uFFFD', '\'');
                body = body.replace('\uFFFD', '"');
                body = body.replace('\uFFFD', '"');
                helpText = body;
            }
        }
        return helpText;
    }
    // replaces each occurrence of the pattern plus the character after it (the entity's ';')
    private static String replace(String body, String pattern, String replace)
    {
        int start = 0;
        while (start != -1)
        {
            start = body.indexOf(pattern, start);
            if (start != -1)
            {
                String remaining = body.substring(start);
                body = new String(body.substring(0, start) + replace + remaining.substring(pattern.length()+1));
                start += replace.length();
            }
        }
        return body;
    }

    /**
     * Shows a generic Value Pack specific help topic for a URL based help
     *
     * @param eh The VtExtendedHelp from which the help text is to be extracted
     * @param vtdObject The VtdObject for which the Help is being requested
     */
    private static void showVtdURLHelp(VtdExtendedHelp eh, VtdObject vtdObject)
    {
        // URL help only shows a message.
        VtdUtil.displayErrorBox(VtdMsgStr.getMessage("0085"));
    }

    /**
     * Registers a custom help topic ID for the given key.
     * @see getCompHelpTopic
     *
     * @param topicId the key under which the ID is stored
     * @param  pragmaId the pragmatic ID
     */
    public static void registerCompHelpTopic(String topicId, String pragmaId)
    {
        // Hashtable rejects null keys and values, so both strings must be non-null.
        s_idTable.put(topicId, pragmaId);
    }

    /**
     * Registers a custom help topic ID for the given component, keyed by
     * the component name.
     * @see getCompHelpTopic
     *
     * @param comp the target component
     * @param topicId the help topic
     */
    public static void registerCompHelpTopic(Component comp, String topicId)
    {
        // The component name is the key, so it must be non-null for Hashtable.put.
        s_idTable.put(comp.getName(), topicId);
    }

    /**
     * Find out which help topic ID corresponds to the component that was passed in.
     * The method traverses up the parent chain, looking up each component by its
     * name and then by its class name.
     *
     * @param comp the target component
     * @return The help topid ID
     */
    public static String getCompHelpTopic(Component comp)
    {
        String pragmaId = null;
        Component parent = comp;

        // At each level the component name is tried before the class name. The nearest match up
        // the parent chain wins, and null is returned if none matches.
        while (pragmaId == null && parent != null)
        {
            // First look for a component specific topic ID
            pragmaId = parent.getName() == null ? null : (String) s_idTable.get(parent.getName());

            // Then look for a topic ID for the actual parent Component Class
            if (pragmaId == null)
            {
	            pragmaId = (String) s_idTable.get(parent.getClass().getName());
            }
            parent = parent.getParent();
        }

        return pragmaId;
    }

    /**
     * Find out which help topic ID corresponds to the key that was passed in.
     * @see getCompHelpTopic
     *
     * @param classId the target component class
     * @return the help topic ID
     */
    public static String getCompHelpTopic(String classId)
    {
        return (String) s_idTable.get(classId);
    }

    /**
     * Shared by all callers for the life of the class.
     */
    private static Hashtable s_idTable = new Hashtable();
    private static String NO_VTD_HELP = "vtmno_help_available";

    /**
     * Sets the current OHJ Help book for the Value Pack. The book always
     * stays "master".
     * @see getHelpBook
     *
     * @param helpBook The Help Book name
     */
    public static void setHelpBook(String helpBook)
        { s_defaultHelpBook = "master"; }

    /**
     * Gets the current OHJ Help book for the Value Pack.
     * @see setHelpBook
     *
     * @return The Help Book name
     */
    public static String getHelpBook()
        { return s_defaultHelpBook; }

    private static String s_defaultHelpBook = "master";
}
