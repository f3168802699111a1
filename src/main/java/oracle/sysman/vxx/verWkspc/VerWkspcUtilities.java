package oracle.sysman.vxx.verWkspc;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;

/**
 * This class will have a set of independent, primarily utility functions -
 * the functions should not depend on any state information in the Version
 * Workspace classes.
**/
public class VerWkspcUtilities
{
	/** The frame, with respect to which the exception dialog will be popped up **/
	private static Frame m_exceptionFrame;

	// A GridBagConstraints object shared by addComponent
	private static GridBagConstraints s_constraint = new GridBagConstraints();

	/** Set the exception frame **/
	public static void setExceptionFrame(Frame exceptionFrame)
	{
		m_exceptionFrame = exceptionFrame;
	}

	/** Adds the specified component to the specified container. **/
	public static void addComponent(Container container, Component component, int anchor, int fill, int gridheight,
			int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
	{

		// The container must already use a GridBagLayout, or this cast throws ClassCastException.
		GridBagLayout gbl = (GridBagLayout) container.getLayout();

		// Set the GridBagConstraint attributes from the parameters.
		s_constraint.anchor = anchor;
		s_constraint.fill = fill;
		s_constraint.gridheight = gridheight;
		s_constraint.gridwidth = gridwidth;
		s_constraint.gridx = gridx;
		s_constraint.gridy = gridy;
		s_constraint.insets = insets;
		s_constraint.ipadx = ipadx;
		s_constraint.ipady = ipady;
		s_constraint.weightx = weightx;
		s_constraint.weighty = weighty;

		// Set the GridBagLayout's GridBagConstraint object
		// so that the component will be laid out properly;
		// then add the component to the container.
		gbl.setConstraints(component, s_constraint);
		// GridBagLayout.setConstraints stores a copy, so reusing the shared constraints object on
		// the next call does not change this component's layout.
		container.add(component);

	} // end addComponent

	/**
	 * This method displays the exception whose reference is received as a parameter, in a dialog.
	 */
	public static void displayExceptionBox(Throwable e)
	{
		Exception ex;

		// Unwrap static-initializer failures so the dialog shows the underlying cause rather than
		// the wrapper.
		if (e instanceof ExceptionInInitializerError
				&& ((ExceptionInInitializerError) e).getException() != null)
		{
			e = ((ExceptionInInitializerError) e).getException();
		}
		if (e instanceof Exception)
		{
			ex = (Exception) e;

			// Just dump RuntimeException stack traces on the console
			if (e instanceof RuntimeException)
			{
				// Checked exceptions are not printed here; the dialog is their only report.
				e.printStackTrace();
			}
		}
		else
		{
			// Log all other Throwables
			e.printStackTrace();

			// Errors and other non-Exception throwables are wrapped in a plain Exception, because
			// ExceptionAlert is given an Exception. Message 1000 combines the class text with the
			// original message.
			String msg = e.getMessage();
			if (msg == null)
			{
				msg = e.toString();
			}
			else
			{
				msg = UtilitiesMessageHelper.getMessage("1000", new Object[]
				{ e.toString(), msg });
			}

			// Convert any other throwable to an exception
			ex = new Exception(msg);
		}

		ExceptionAlert exa = null;

		// Without a frame from setExceptionFrame no dialog appears, so a checked exception is then
		// not reported at all.
		if (m_exceptionFrame != null)
		{
			exa = new ExceptionAlert(m_exceptionFrame, ex, true);
			exa.runAlert();
			exa.dispose();
		}
	} // displayExceptionBox

	/**
	 * Returns a java.util.Vector constructed from a String array.
	 */
	public static Vector getVectorFromArray(String[] inputArray)
	{
		// Both a null and a zero-length array give null.
		if (inputArray == null)
		{
			return null;
		}
		else if (inputArray.length == 0)
		{
			return null;
		}
		else
		{
			Vector retval = new Vector();
			int numElements = inputArray.length;

			for (int i = 0; i < numElements; i++)
			{
				retval.addElement(inputArray[i]);
			}

			return retval;
		}

	} // getVectorFromArray

	/**
	 * Returns a Vector-of-String representation of an Enumeration of Strings. Each element of the input
	 * Enumeration is assumed to be a String and is therefore cast to a String before being added to the
	 * Vector that is returned from this method.
	 */
	public static Vector getVectorFromEnumeration(Enumeration inputEnum)
	{
		Vector retval = new Vector();

		// A null enumeration gives an empty vector, not null. A non-String element throws
		// ClassCastException.
		if (inputEnum != null)
		{
			while (inputEnum.hasMoreElements())
			{
				retval.addElement((String) inputEnum.nextElement());
			}
		}

		return retval;
	} // getVectorFromEnumeration

	/**
	 * The icon constants are passed straight to AppAlert. The button constants match the values
	 * runAlert returns for Yes and No.
	 */
	public static final int ICON_STOP = 0;
	public static final int ICON_CAUTION = 1;
	public static final int ICON_NOTE = 2;
	public static final int BUTTON_YES = 1;
	public static final int BUTTON_NO = 2;

	/**
	 * Display a simple, application-modal question dialog.
	 *
	 * @param message the text to display
	 * @param icon it may be any one of the following values:VerWkspcUtilities.ICON_STOP,
	 * VerWkspcUtilities.ICON_CAUTION,VerWkspcUtilities.ICON_NOTE
	 * @returns VerWkspcUtilities.BUTTON_YES if the Yes button is pressed, and VerWkspcUtilities.BUTTON_NO if the
	 * No button is pressed.
	 */
	public static int displayQuestionBox(String message, int icon)
	{
		// button set 3: Yes/No
		AppAlert questionAlert = new AppAlert(m_exceptionFrame, message, icon, 3);

		//make default button No
		questionAlert.setDefaultButton(BUTTON_NO);

		// The frame may be null if setExceptionFrame was never called. Because No is the default,
		// pressing Enter answers No.
		int result = questionAlert.runAlert();
		questionAlert.dispose();
		return result;
	}

	/**
	 * Display a simple, application-modal warning dialog.
	 *
	 * @param message the text to display
	 * @param icon it may be any one of the following values:
	 * VerWkspcUtilities.ICON_STOP, VerWkspcUtilities.ICON_CAUTION,
	 * VerWkspcUtilities.ICON_NOTE
	 */
	public static void displayWarningBox(String message, int icon)
	{
		// button set 1: OK
		AppAlert info = new AppAlert(m_exceptionFrame, message, icon, 1);

		info.runAlert();
		info.dispose();
	}

	/**
	 * Returns a String[] instance allocated from the Vector
	 * that is passed in as a parameter to this method.
	 */
	public static String[] getStringSequenceFromVector(Vector vectInput)
	{
		if (vectInput == null)
		{
			return null;
		}

		int size = vectInput.size();
		// An empty vector gives a zero-length array. Only a null vector gives null.
		String[] retval = new String[size];
		for (int i = 0; i < size; i++)
		{
			retval[i] = (String) vectInput.elementAt(i);
		}
		return retval;
	} // getStringSequenceFromVector

} // end of class VerWkspcUtilities
