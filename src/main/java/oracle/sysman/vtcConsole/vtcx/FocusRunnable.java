/*
 * Defers a focus request for one component by queuing a runnable on the Swing event thread via
 * SwingUtilities.invokeLater.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.Component;

import javax.swing.SwingUtilities;

class FocusRunnable implements Runnable {
	private Component m_toFocus = null;

	public FocusRunnable(Component c) {
		m_toFocus = c;
	}

	public void run() {
		m_toFocus.requestFocus();
	}

	public static void requestFocusLater(Component c) {
		SwingUtilities.invokeLater(new FocusRunnable(c));
	}
}
