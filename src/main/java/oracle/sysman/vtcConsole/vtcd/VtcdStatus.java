/*
 * Discovery status of one node as a code from 0 to 6, with one optional listener that is told of
 * every change. Shared static lookups turn a code into an image, a localized text or a constant
 * name. Images are loaded into a static array on first use and can be dropped with doCleanup.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

class VtcdStatus {
	private static MessageBundle m_msgBundle = MessageBundle
			.getMessageBundle("Vtcdw");

	/**
	 * Status codes; they also serve as indexes into the image array.
	 */
	public static final int PENDING = 0;
	public static final int DISCOVERING = 1;
	public static final int SUCCEEDED = 2;
	public static final int FAILED = 3;
	public static final int SKIPPED = 4;
	public static final int MANUAL = 5;
	public static final int RETRY = 6;
	private static final int NUM_STATUSES = 7;
	private static ImageBundle m_imgBundle = null;
	private static Image[] m_image = null;

	private int m_status = 0;
	private VtcdStatusListener m_listener = null;

	public VtcdStatus() {
	}

	public int getStatus() {
		return m_status;
	}

	/**
	 * The listener is called on every set, even when the value does not change.
	 */
	public void setStatus(int status) {
		int prevStatus = m_status;
		m_status = status;
		notifyListeners(prevStatus, status);
	}

	public void setListener(VtcdStatusListener l) {
		m_listener = l;
	}

	public VtcdStatusListener getListener() {
		return m_listener;
	}

	private void notifyListeners(int prevStatus, int newStatus) {
		if (m_listener != null) {
			m_listener.statusChanged(prevStatus, newStatus);
		}
	}

	/**
	 * The next getImage call reloads the images.
	 */
	public static void doCleanup() {
		m_imgBundle = null;
		m_image = null;
	}

	public Image getImage() {
		return getImage(m_status);
	}

	/**
	 * Codes outside 0 to 6 throw an array index exception.
	 */
	public static Image getImage(int status) {
		loadImages();

		return m_image[status];
	}

	/**
	 * Synchronized so that concurrent first calls load the images only once.
	 */
	private static synchronized void loadImages() {
		if (m_image == null) {
			m_imgBundle = new ImageBundle("Vtcdw");
			m_image = new Image[7];

			for (int index = 0; index < 7; index++)
				m_image[index] = loadImage(index);
		}
	}

	/**
	 * RETRY reuses the PENDING image key.
	 */
	private static Image loadImage(int status) {
		String msg = null;

		switch (status) {
		case 0:
			msg = "1011";
			break;

		case 1:
			msg = "1012";
			break;

		case 2:
			msg = "1013";
			break;

		case 3:
			msg = "1014";
			break;

		case 4:
			msg = "1015";
			break;

		case 5:
			msg = "1016";
			break;

		case 6:
			msg = "1011";
		}

		if (msg == null) {
			return null;
		}
		return m_imgBundle.getImage(msg);
	}

	public String getStatusString(boolean brief) {
		return getStatusString(m_status, brief);
	}

	/**
	 * brief picks a different text only for SUCCEEDED and FAILED; unknown codes give null.
	 */
	private static String getStatusString(int status, boolean brief) {
		String msg = null;

		switch (status) {
		case 0:
			msg = "5250";
			break;

		case 1:
			msg = "5251";
			break;

		case 2:
			msg = brief ? "5254" : "5255";
			break;

		case 3:
			msg = brief ? "5256" : "5257";
			break;

		case 4:
			msg = "5258";
			break;

		case 5:
			msg = "5260";
			break;

		case 6:
			msg = "5259";
		}

		if (msg != null) {
			return m_msgBundle.getMessage(msg, false);
		}
		return null;
	}

	/**
	 * Codes outside 0 to 6 give "UNKNOWN".
	 */
	public static String toString(int status) {
		String result = "UNKNOWN";

		switch (status) {
		case 0:
			result = "PENDING";
			break;

		case 1:
			result = "DISCOVERING";
			break;

		case 2:
			result = "SUCCEEDED";
			break;

		case 3:
			result = "FAILED";
			break;

		case 4:
			result = "SKIPPED";
			break;

		case 5:
			result = "MANUAL";
			break;

		case 6:
			result = "RETRY";
		}

		return result;
	}
}
