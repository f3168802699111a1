package oracle.sysman.vtd.guiUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.graphics.ColorUtils;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.VxxStringWriter;

/**
 * The static color and font fields at the end are initialized when the class loads.
 */
public class VtdUtil
{
    /**
     * Adds a key listener to all contained components
     * @param c component to start adding from
     * @param l key listener
     */
    public static void addGlobalKeyListener(Component c,
                                            KeyListener l)
    {
        // Only components present at the time of the call are covered. Children added later do not
        // get the listener.
        c.addKeyListener(l);

        // If Container
        if (c instanceof Container)
        {
            // Recurse through children if it's a Container
            Component[] kids = ((Container) c).getComponents();

            for (int i = 0; i < kids.length; i++)
            {
                addGlobalKeyListener(kids[i], l);
            }
        }
    }


    /**
     * Removes a key listener from all contained components
     * @param c component to start removing from
     * @param l key listener
     */
    public static void removeGlobalKeyListener(Component c,
                                               KeyListener l)
    {
        // Mirrors addGlobalKeyListener and walks the current component tree, so the tree should
        // match the one the listener was added to.
        c.removeKeyListener(l);

        if (c instanceof Container)
        {
            Component[] kids = ((Container) c).getComponents();

            for (int i = 0; i < kids.length; i++)
            {
                removeGlobalKeyListener(kids[i], l);
            }
        }
    }


    /**
     * Adds a mouse listener to all contained components
     * @param c component to start adding from
     * @param l mouse listener
     */
    public static void addGlobalMouseListener(Component c,
                                              MouseListener l)
    {
        c.addMouseListener(l);

        // If Container
        if (c instanceof Container)
        {
            // Recurse through children if it's a Container
            Component[] kids = ((Container) c).getComponents();

            for (int i = 0; i < kids.length; i++)
            {
                addGlobalMouseListener(kids[i], l);
            }
        }
    }


    /**
     * Removes a mouse listener from all contained components
     * @param c component to start removing from
     * @param l mouse listener
     */
    public static void removeGlobalMouseListener(Component c,
                                                 MouseListener l)
    {
        c.removeMouseListener(l);

        if (c instanceof Container)
        {
            Component[] kids = ((Container) c).getComponents();

            for (int i = 0; i < kids.length; i++)
            {
                removeGlobalMouseListener(kids[i], l);
            }
        }
    }


    /**
     * Adds a focus listener to all contained components
     * @param c component to start adding from
     * @param l focus listener
     */
    public static void addGlobalFocusListener(Component c,
                                              FocusListener l)
    {
        c.addFocusListener(l);

        if (c instanceof Container)
        {
            Component[] kids = ((Container) c).getComponents();

            for (int i = 0; i < kids.length; i++)
            {
                addGlobalFocusListener(kids[i], l);
            }
        }
    }


    /**
     * Removes a focus listener from all contained components
     * @param c component to start removing from
     * @param l focus listener
     */
    public static void removeGlobalFocusListener(Component c,
                                                 FocusListener l)
    {
        c.removeFocusListener(l);

        if (c instanceof Container)
        {
            Component[] kids = ((Container) c).getComponents();

            for (int i = 0; i < kids.length; i++)
            {
                removeGlobalFocusListener(kids[i], l);
            }
        }
    }


    /**
     *  Function Used For Diagnostic
     *
     *  Description:     Dumps the list of Vtd Objects to System.out, printing
     *                   the id (for resources) and the label of each object.
     */
    public static void dumpVtdList(Vector list,
                                   String listname)
    {
        VtdObject vtdobj = null;

        // The header line is printed even when the list is null. Every element must be a
        // VtdObject, or the cast throws ClassCastException.
        System.out.println("******* " + listname + "*********");

        if (list == null)
        {
            return;
        }

        System.out.println("Number of objects = " + list.size());

        Enumeration e = list.elements();

        for (int i = 0; i < list.size(); i++)
        {
            vtdobj = (VtdObject) e.nextElement();

            if (vtdobj instanceof VtdResource)
            {
                System.out.println(
                    ((VtdResource) vtdobj).getId() + "=" +
                        vtdobj.getLabel());
            }
            else
            {
                System.out.println(vtdobj.getLabel());
            }
        }

        System.out.println("***************");
    }


    public static void displayErrorBox(Component e,
                                       Throwable throwable,
                                       String customMessage,
                                       boolean bModal,
                                       boolean printStackTrace,
                                       boolean showFullStackTrace)
    {
        displayErrorBox(e, throwable, customMessage, bModal, printStackTrace,
            showFullStackTrace, null);
    }


    /**
     * Displays an error dialog box, with passed in details
     *
     * @param e component used to find the parent frame (can be null)
     * @param throwable exception object (can be null)
     * @param customMessage custom message to use upon exception
     * @param bModal whether the dialog is modal
     * @param printStackTrace whether to show the exception's stack trace, in the form that prints
     * out to System.err
     * @param showFullStackTrace whether to prefix a VtdException's text with an extra message
     * @param topic displays help button/mechanics referring to the topic if defined
     */
    public static void displayErrorBox(Component e,
                                       Throwable throwable,
                                       String customMessage,
                                       boolean bModal,
                                       boolean printStackTrace,
                                       boolean showFullStackTrace,
                                       String topic)
    {
        boolean fShowStackTrace = printStackTrace;
        String fullErrorText = new String();
        boolean bFatal = false; // for an exception associated with a fatal error

        if (customMessage != null)
        {
            fullErrorText += customMessage + LINEFEED;
        }

        // The text always contains a blank line between the custom message and any exception text.
        fullErrorText += LINEFEED; //line space

        // show exception text for a VtdException, and don't show stack trace
        if ((throwable != null) && throwable instanceof VtdException)
        {
            // For a VtdException the stack trace is suppressed whatever printStackTrace says.
            fShowStackTrace = false;

            // only display an exception the first time it is reported
            if (!((VtdException) throwable).isFirst())
            {
                // Repeat reports of the same VtdException return here without showing any dialog.
                return;
            }

            // showFullStackTrace only affects VtdException, where it prefixes message 0060.
            if (showFullStackTrace)
            {
                fullErrorText += VtdMsgStr.getMessage("0060");
            }

            fullErrorText += throwable.toString();
            bFatal = ((VtdException) throwable).getError().isFatal();
        }

        // show stack trace only if it's requested
        if ((throwable != null) && fShowStackTrace)
        {
            // always print stack trace to stderr
            throwable.printStackTrace();

            final boolean doAutoFlush = true;
            VxxStringWriter sw = new VxxStringWriter(doAutoFlush);
            PrintWriter pw = new PrintWriter(sw, doAutoFlush);
            throwable.printStackTrace(pw);
            fullErrorText += LINEFEED + sw.toString();
        }

        BufferedFrame parent = null;

        // The parent frame is looked up only when dialogs are shown; otherwise the box is still
        // constructed with a null parent.
        if (VtdMessageBox.SHOW_DIALOG)
        {
            if (e != null)
            {
                parent = (BufferedFrame) WindowUtils.parentFrame(e);
            }

            if (parent == null)
            {
                // Used when e is null or has no parent frame.
                parent = Vtd.getFrame(e);
            }
        }

        m_fullErrorText = fullErrorText;

        // dialog options differ for fatal errors
        new VtdMessageBox(parent,
            fullErrorText, bModal /* modal */,
            (bFatal ? 8192 : 1024) | 8,
            topic);
    }


    /**
     * Displays an error dialog box, with passed in details
     *
     * @param throwable exception object (can be null)
     * @param customMessage custom message to use upon exception
     * @param showStackTrace whether to show the exception's stack trace, in the form that prints
     * out to System.err
     */
    public static void displayErrorBox(Component e,
                                       Throwable throwable,
                                       String customMessage,
                                       boolean bModal,
                                       boolean showStackTrace)
    {
        displayErrorBox(e, throwable, customMessage, bModal, showStackTrace,
            false);
    }


    /**
     * Displays an error dialog box, with passed in details
     *
     * @param throwable exception object (can be null)
     * @param customMessage custom message to use upon exception
     * @param showStackTrace whether to show the exception's stack trace, in the form that prints
     * out to System.err
     */
    public static void displayErrorBox(Throwable throwable,
                                       String customMessage,
                                       boolean bModal,
                                       boolean showStackTrace)
    {
        VtdUtil.displayErrorBox(null /* e */, throwable, customMessage, bModal,
            showStackTrace);
    }


    /**
     * Displays an error dialog box, with passed in details and stack trace
     *
     * @param throwable exception object (can be null)
     * @param customMessage custom message to use upon exception
     * @param bModal whether the dialog is modal
     */
    public static void displayErrorBox(Throwable throwable,
                                       String customMessage,
                                       boolean bModal)
    {
        VtdUtil.displayErrorBox(null /* e */, throwable, customMessage, bModal,
            true /* showStackTrace */);
    }


    /**
     * Displays a non-modal error dialog box, with passed in details and stack trace
     *
     * @param throwable exception object (can be null)
     * @param customMessage custom message to use upon exception
     */
    public static void displayErrorBox(Throwable throwable,
                                       String customMessage)
    {
        VtdUtil.displayErrorBox(null /* e */, throwable, customMessage,
            false /* bModal */, true /* showStackTrace */);
    }


    public static void displayErrorBox(Component e,
                                       Throwable throwable,
                                       String customMessage)
    {
        displayErrorBox(e, throwable, customMessage, false, true);
    }


    public static void displayErrorBox(String customMessage)
    {
        displayErrorBox(null, null, customMessage, false, true);
    }


    public static void displayErrorBox(Component e,
                                       String customMessage)
    {
        displayErrorBox(e, null, customMessage, false, true);
    }


    public static void displayErrorBox(String customMessage,
                                       boolean bModal)
    {
        displayErrorBox(null, null, customMessage, bModal, true);
    }


    public static void displayErrorBox(Component e,
                                       Throwable t)
    {
        displayErrorBox(e, t, null, false, true);
    }


    /**
     * Displays an error dialog box with the exception's
     * stack trace in the form that prints out to System.err
     */
    public static void displayErrorBox(Throwable throwable)
    {
        displayErrorBox(null, throwable, null, false, true);
    }


    /**
     * Compares two vectors element by element
     *
     * @return true if both are non-null and have equal elements in the same order
     */
    public static boolean vectorEquals(Vector source,
                                       Vector dest)
    {
        if ((source == null) || (dest == null))
        {
            return false;
        }

        int size = source.size();

        if (size != dest.size())
        {
            return false;
        }

        for (int r = 0; r < size; r++)
        {
            // source must not hold null elements, since equals is called on them. A null in dest
            // only compares unequal.
            if (!(source.elementAt(r)).equals(dest.elementAt(r)))
            {
                return false;
            }
        }

        return true;
    }


    /**
     * Find a VtdObject in a Vector by its label property
     */
    public static VtdObject findVtdObjectByLabel(Vector vObjects,
                                                 String label)
    {
        VtdObject targetObject = null;
        int count = vObjects.size();

        // Returns the first match in vector order, or null if none matches. A null label never
        // matches.
        for (int i = 0; i < count; i++)
        {
            VtdObject object = (VtdObject) vObjects.elementAt(i);

            if (object.getLabel().equals(label))
            {
                targetObject = object;

                break;
            }
        }

        return targetObject;
    }


    /**
     * @param bkgndColor the new background color
     */
    public static void setBackgroundColor(Color bkgndColor)
    {
        // GRID_COLOR was derived from the initial background at class load and is not recomputed
        // here.
        CHART_BACKGROUND_COLOR = bkgndColor;
    }


    /**
     * @param gridColor the new grid color
     */
    public static void setGridColor(Color gridColor)
    {
        GRID_COLOR = gridColor;
    }


    /**
     * Converts a java color into a net chart hex string value that represents the
     * rgb value of this color. This string begins with 'X'.
     * Example :- X000000 == black etc.
     * or
     * X<RRGGBB>   - 'RR' Red value
     * 'GG' Green value
     * 'BB' Blue value
     */
    public static String toNetChartsColor(Color pColor)
    {
        // Each component is 0 to 255, so it needs at most two hex digits and is zero-padded to
        // exactly two. Example: Color(255, 10, 0) gives "XFF0A00".
        String R = Integer.toHexString(pColor.getRed()).toUpperCase();

        if (R.length() < 2)
        {
            R = "0" + R;
        }

        String G = Integer.toHexString(pColor.getGreen()).toUpperCase();

        if (G.length() < 2)
        {
            G = "0" + G;
        }

        String B = Integer.toHexString(pColor.getBlue()).toUpperCase();

        if (B.length() < 2)
        {
            B = "0" + B;
        }

        return new String("X" + R + G + B);
    }


    /**
     *  Returns m_fullErrorText
     */
    public static String getErrorText()
    {
        return m_fullErrorText;
    }


    // UI Colors
    public static Color CHART_BACKGROUND_COLOR =
        UIManager.getColor(LookAndFeel.CONTROL);
    /**
     * Must stay below CHART_BACKGROUND_COLOR, which it is derived from.
     */
    public static Color GRID_COLOR =
        ColorUtils.darkerShadeColor(CHART_BACKGROUND_COLOR);
    public static final Color DWELL_BOX_BACKGROUND_COLOR =
        UIManager.getColor(LookAndFeel.TOOL_TIP);
    public static final Color DWELL_BOX_FOREGROUND_COLOR =
        UIManager.getColor(LookAndFeel.INFO_TEXT);
    public static final String DWELL_FONT = VtmMessage.getMessage("7001");
    /**
     * Parsed when the class loads; a non-numeric message throws NumberFormatException, and the
     * class then fails to initialize.
     */
    public static final Integer DWELL_FONT_SIZE =
        new Integer(VtmMessage.getMessage("7012"));
    public static final String AXIS_LABEL_FONT = VtmMessage.getMessage("7004");
    public static final String AXIS_LABEL_FONT_SIZE =
        VtmMessage.getMessage("7010");
    public static final Color LEGEND_FOREGROUND_COLOR =
        UIManager.getColor(LookAndFeel.INFO_TEXT);
    public static final String LEGEND_FONT = VtmMessage.getMessage("7000");
    public static final String LEGEND_FONT_SIZE =
        VtmMessage.getMessage("7011");

    private static String m_fullErrorText = "";
    private static final String LINEFEED = "\n";
}
