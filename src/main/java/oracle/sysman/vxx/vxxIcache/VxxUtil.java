/*
 * Shared helpers for a Swing client: they show errors, exceptions and yes/no questions in modal
 * alerts, move work onto the event dispatch thread, add components to GridBagLayout containers,
 * format KB and MB sizes, and filter or compare arrays. Every alert gets its owner from
 * TempParent, which walks up from a component to its nearest Dialog or Frame, else uses the frame
 * given to setExceptionFrame, else creates a Frame that is disposed once the alert closes. The
 * thread-checking entry points show the alert at once on the event dispatch thread and otherwise
 * queue it with invokeLater without waiting. addComponent and the size formatters share static
 * state.
 */
package oracle.sysman.vxx.vxxIcache;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.text.NumberFormat;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.ewt.alert.Alert;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;

/**
 * Utility methods
 */
public class VxxUtil {
    public VxxUtil() {
    }

    /**
     * Returns the shared formatter itself, so any change a caller makes to it also affects
     * KBToMBString and doubleToMBString.
     */
    public static NumberFormat getSizeFormatter() {
        return m_sizeFormatter;
    }

    /**
     * This frame owns every later alert whose component has no Dialog or Frame ancestor, including
     * every call that passes a null component.
     */
    public static void setExceptionFrame(Frame frame) {
        TempParent.setFallbackWindow(frame);
    }

    private static class TempParent {
        private Window m_parentWindow;
        /**
         * True only when this instance made its own Frame, so dispose never closes a window that
         * belongs to the application.
         */
        private boolean m_createdWindow = false;
        private static Frame s_fallbackFrame;

        static TempParent getTempParent(Component component) {
            return new TempParent(component);
        }

        public static void setFallbackWindow(Frame frame) {
            s_fallbackFrame = frame;
        }

        private TempParent(Component component) {
            Window parentWindow = findParent(component);
            // Fallback order: the nearest Dialog or Frame ancestor, then the frame from
            // setExceptionFrame, then a new Frame made just for this alert.
            if(parentWindow == null) {
                parentWindow = s_fallbackFrame;
                if(parentWindow == null) {
                    parentWindow = new Frame();
                    m_createdWindow = true;
                }
            }
            m_parentWindow = parentWindow;
        }

        /**
         * A null component, or a parent chain with no Dialog or Frame, yields null.
         */
        private static Window findParent(Component component) {
            while(component != null) {
                if(component instanceof Dialog || component instanceof Frame) {
                    return (Window) component;
                }
                component = component.getParent();
            }
            return null;
        }

        /**
         * The fallback and created windows are Frames, so this is false only when findParent found
         * a Dialog; callers use it to choose getFrame or getDialog.
         */
        boolean isFrame() {
            return m_parentWindow instanceof Frame;
        }

        Dialog getDialog() {
            return (Dialog) m_parentWindow;
        }

        Frame getFrame() {
            return (Frame) m_parentWindow;
        }

        void dispose() {
            if(m_createdWindow) {
                m_parentWindow.dispose();
            }
        }

        /**
         * Calls dispose again at collection in case a caller did not.
         */
        protected void finalize() throws Throwable {
            dispose();
            super.finalize();
        }
    }

    /**
     * The public overloads call this only on the event dispatch thread.
     */
    private static void displayExceptionBox(Component component, Throwable throwable) {
        // An error thrown by a static initializer is unwrapped so that the alert shows the
        // exception it carries.
        if( throwable instanceof ExceptionInInitializerError) {
            throwable = ((ExceptionInInitializerError) throwable).getException();
        }

        Exception exceptionForAlert;
        if( throwable instanceof Exception) {
            exceptionForAlert = (Exception) throwable;

            // Dump stack trace if runtime exception (except Vxx runtime exceptions)
            if( throwable instanceof RuntimeException) {
                if( throwable instanceof VxxRuntimeException) {
                    // VxxRuntimeExceptions are not printed out
                } else {
                    throwable.printStackTrace();
                }
            }
        } else {
            // Wrap the Throwable in an Exception for the Exception Alert
            throwable.printStackTrace();
            // Non-Exception throwables such as Errors are wrapped because the alert takes an
            // Exception; if a message is present, the text comes from message "1400" filled with
            // toString and the message.
            String throwableMsg = throwable.getMessage();
            if( throwableMsg == null) {
                throwableMsg = throwable.toString();
            } else {
                throwableMsg = VxxMessage.getMessage("1400",
                        new Object[] {throwable.toString(), throwableMsg});
            }
            exceptionForAlert = new Exception(throwableMsg);
        }

        TempParent temp = TempParent.getTempParent(component);
        Alert alert = null;
        // A VxxRuntimeException gets a plain message alert, and anything else gets an
        // ExceptionAlert that holds the exception itself.
        if( throwable instanceof VxxRuntimeException) {
            String msg = getThrowableMsgString(exceptionForAlert);
            if( temp.isFrame()) {
                alert = new AppAlert(temp.getFrame(), msg, 1, 1);
            } else {
                alert = new AppAlert(temp.getDialog(), msg, 1, 1);
            }
        } else {
            if( temp.isFrame()) {
                alert = new ExceptionAlert(temp.getFrame(), exceptionForAlert, true);
            } else {
                alert = new ExceptionAlert(temp.getDialog(), exceptionForAlert);
            }
        }
        // The alert is disposed first and then the temporary owner, so a Frame created for the
        // alert does not outlive it.
        alert.runAlert();
        alert.dispose();
        temp.dispose();
    }

    /**
     * Callable from any thread: on the event dispatch thread the alert appears before this
     * returns, and otherwise it is queued and this returns at once.
     */
    public static void displayExceptionBox(Throwable throwable) {
        if( SwingUtilities.isEventDispatchThread()) {
            displayExceptionBox(null, throwable);
        } else {
            displayExceptionBoxLater(throwable);
        }
    }

    /**
     * Always queues, even on the event dispatch thread, so the alert appears after the current
     * event finishes.
     */
    public static void displayExceptionBoxLater(final Throwable throwable) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                displayExceptionBox(null, throwable);
            }
        });
    }

    /**
     * Shows only the message text, with the same alert type 1 that reportError(String) uses.
     */
    public static void reportError(Throwable throwable) {
        VxxUtil.reportError(getThrowableMsgString(throwable));
    }

    public static void reportError(String msg) {
        if( SwingUtilities.isEventDispatchThread()) {
            reportError(null, msg, 1);
        } else {
            reportErrorLater(msg, 1);
        }
    }

    public static void reportError(String msg, int alertType) {
        if( SwingUtilities.isEventDispatchThread()) {
            reportError(null, msg, alertType);
        } else {
            reportErrorLater(msg, alertType);
        }
    }

    public static void reportErrorLater(final String msg, final int alertType) {
        Runnable runnable = new Runnable() {
            public void run() {
                reportError(null, msg, alertType);
            }
        };
        SwingUtilities.invokeLater(runnable);
    }

    /**
     * Runs the alert on the calling thread without any thread check.
     */
    public static void reportError(Component component, String msg, int alertType) {
        TempParent temp = TempParent.getTempParent(component);
        Alert alert = null;
        if( temp.isFrame()) {
            alert = new AppAlert(temp.getFrame(), msg, alertType, 1);
        } else {
            alert = new AppAlert(temp.getDialog(), msg, alertType, 1);
        }
        alert.runAlert();
        alert.dispose();
        temp.dispose();
    }

    public static void addComponent(Container container, Component component, int anchor,
            int fill, int gridHeight, int gridWidth, int gridx,
            int gridy, Insets insets, int iPadx,
            int iPady, double weightx, double weighty) {
        // The container must already use a GridBagLayout; any other layout throws
        // ClassCastException here.
        GridBagLayout gridBagLayout = (GridBagLayout) container.getLayout();

        // Every field of the shared constraints is set again on each call, so values from an
        // earlier call never carry over.
        s_constraint.anchor = anchor;
        s_constraint.fill = fill;
        s_constraint.gridheight = gridHeight;
        s_constraint.gridwidth = gridWidth;
        s_constraint.gridx = gridx;
        s_constraint.gridy = gridy;
        s_constraint.insets = insets;
        s_constraint.ipadx = iPadx;
        s_constraint.ipady = iPady;
        s_constraint.weightx = weightx;
        s_constraint.weighty = weighty;
        // GridBagLayout stores its own copy of the constraints, so the shared object can be reused
        // for the next component.
        gridBagLayout.setConstraints(component, s_constraint);
        container.add(component);
    }

    /**
     * Example: new RuntimeException() has a null message, so the result is its toString,
     * "java.lang.RuntimeException".
     */
    public static String getThrowableMsgString(Throwable throwable) {
        String msg = throwable.getMessage();
        if( msg == null) {
            msg = throwable.toString();
        }
        return msg;
    }

    /**
     * Displays a yes/no dialog.
     * @param message question to ask
     * @return true for yes; false otherwise
     */
    public static boolean displayQuestionDialog(String message) {
        boolean returnValue = false;
        // With a null component, the owner is the setExceptionFrame frame or a newly created
        // Frame.
        TempParent temp = TempParent.getTempParent(null);
        Alert alert = null;
        if( temp.isFrame()) {
            alert = new AppAlert(temp.getFrame(), message, 1,
                    3);
        } else {
            alert = new AppAlert(temp.getDialog(), message, 1,
                    3);
        }

        int button = alert.runAlert();
        // Only a button result of 1 counts as yes.
        if( button == 1) {
            returnValue = true;
        }
        alert.dispose();
        temp.dispose();

        return returnValue;
    }

    /**
     * Gives the one-element Object array shape that message arguments take, as in the
     * VxxMessage.getMessage call above.
     */
    public static Object[] getThrowableMsg(Throwable throwable) {
        return new Object[] {getThrowableMsgString(throwable)};
    }

    /**
     * Executes the given <code>Runnable</code> on the Event Dispatch thread. If the
     * current thread is the Event Dispatch Thread, the <code>Runnable</code> will
     * be synchronously executed. Otherwise, it will be executed
     * via <code>SwingUtilities.invokeAndWait</code>.
     * @param runnable
     * @throws InvocationTargetException
     * 		when a <code>Throwable</code> was thrown while executing the
     * 		runnable
     * @throws InterruptedException
     */
    public static void serializeOntoEventDispatchThread(Runnable runnable) throws java.lang.reflect.InvocationTargetException,
            InterruptedException {
        // Runs the task inline here because invokeAndWait cannot be called from the event dispatch
        // thread itself.
        if( SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch(Throwable t) {
                // Wrapping matches how invokeAndWait reports a failure, so callers see
                // InvocationTargetException on both paths.
                throw new java.lang.reflect.InvocationTargetException(t);
            }
        } else {
            SwingUtilities.invokeAndWait(runnable);
        }
    }

    /**
     * The value is cast to long first, which drops the fractional KB: 1536.9 becomes 1536, which
     * becomes 1.5 MB before formatting.
     */
    public static String KBToMBString(double value) {
        return m_sizeFormatter.format(KBtoMBDouble(((long) value)));
    }

    public static double KBtoMBDouble(double value) {
        return value / 1024D;
    }

    /**
     * Formats with at most three fraction digits, so 1.23456 gives 1.235 in the default locale's
     * notation.
     */
    public static String doubleToMBString(double value) {
        return m_sizeFormatter.format(value);
    }

    /**
     * componentType must be a reference type, since a primitive one fails the cast, and every
     * element must be assignable to it, or copyInto throws ArrayStoreException.
     */
    public static Object[] convertToArray(Vector vector, Class componentType) {
        Object array[] = (Object[]) Array.newInstance(componentType, vector.size());
        vector.copyInto(array);
        return array;
    }

    /**
     * Takes the component type from objects[0], so objects must be non-empty with a non-null first
     * element, and every kept element must fit that class.
     */
    public static Object[] filterObjects(Object toRemove[], Object objects[]) {
        return filterObjects(toRemove, objects, objects[0].getClass());
    }

    /**
     * Returns the elements of <code>objects</code> that are not in <code>toRemove</code>.
     */
    public static Object[] filterObjects(Object toRemove[], Object objects[], Class componentType) {
        // A nested equals scan costing objects.length times toRemove.length that keeps order and
        // duplicates: objects {a, b, a} with toRemove {b} gives {a, a}.
        Vector vector = new Vector();
        for(int i = 0; i < objects.length; i++) {
            boolean keep = true;
            for(int j = 0; j < toRemove.length; j++) {
                // objects[i] must be non-null because equals is called on it; a null in toRemove
                // just never matches.
                if(objects[i].equals(toRemove[j])) {
                    keep = false;
                    break;
                }
            }

            if(keep) {
                vector.addElement(objects[i]);
            }
        }

        return convertToArray(vector, componentType);
    }

    /**
     * Compares element by element in order, so {a, b} and {b, a} differ; both arrays and every
     * element of first must be non-null.
     */
    public static boolean arrayEquals(Object first[], Object second[]) {
        if(first.length != second.length) {
            return false;
        }
        for(int i = 0; i < first.length; i++) {
            if(!first[i].equals(second[i])) {
                return false;
            }
        }

        return true;
    }

    private static GridBagConstraints s_constraint = new GridBagConstraints();
    /**
     * Uses the default locale's number format, so the decimal and grouping separators follow that
     * locale.
     */
    private final static NumberFormat m_sizeFormatter = NumberFormat.getNumberInstance();
    private static final int SIZE_PRECISION = 3;
    private static final double MB_TO_KB_FACTOR = 1024D;

    static {
        // Limits formatted sizes to three fraction digits and leaves the minimum number of
        // fraction digits at the format's default.
        m_sizeFormatter.setMaximumFractionDigits(SIZE_PRECISION);
    }
}
