/*
 * Lets the user edit the source of one method body: a header label, a scrollable editable text
 * area and a fixed END; label. onCreatePage builds the components, and initializePage must run
 * after it because it fills them from the fields. The text area reports its own focus and key
 * events to this page. Text is copied back into m_typeBody only when the area loses focus, so
 * getTypeBody reflects edits only after a focus change. The enclosing VtaPropertySheet is found
 * lazily by walking up the parent chain, then cached, and it supplies the image loader.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.propertySheet.VtaPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtosOTOneMethBodyPage extends EwtContainer
    implements FocusListener, KeyListener
{
	// UI components.
	private ImageCanvas image;
	private LWLabel typeBodyHeaderLabel;
	private LWTextArea sourceArea;
	private LWLabel typeBodyEndLabel;

	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
	private ImageBundle m_imgBundle = null;

	private String m_title = "";
	private VtaPropertySheet m_ps = null;
	private String m_typeBodyHeader = "";
	private String m_typeBody = ""; // result: the pl/sql source code of Method Body.
	/**
	 * Fixed closing text shown below the editable body; neither the constructor nor the text area
	 * ever changes it.
	 */
	private String m_typeBodyEnd = "END;";
	private boolean m_asmMode = false;

	// Constructor.
	public VtosOTOneMethBodyPage(String title, String mb, String mbh)
	{
		m_title = title;
		// new String copies mb, so a null mb throws NullPointerException here.
		m_typeBody = new String(mb);
		m_typeBodyHeader = mbh;
	}

	/**
	 * Builds the bundle on first call and caches it; getImageLoader returns null while no
	 * VtaPropertySheet ancestor exists yet.
	 */
	private ImageBundle getImgBundle() 
	{
		if (m_imgBundle == null) 
			m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
		return m_imgBundle;
	}

	public String getTypeBody()
	{
		return m_typeBody;
	}

	public void setASMMode(boolean asmMode)
	{
		m_asmMode = asmMode;
	}

	// Builds the page: header label, editable body source and end label.
	protected void onCreatePage()
	{
		// Create top level container.
		setLayout(new BorderLayout());
		EwtContainer topContainer = new EwtContainer();
		topContainer.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4623", false)));
		topContainer.setLayout(new BorderLayout());

		EwtContainer headContainer = new EwtContainer();
		headContainer.setLayout(new BorderLayout());
		typeBodyHeaderLabel = new LWLabel("", 1);
		headContainer.add(typeBodyHeaderLabel);
		topContainer.add(headContainer, BorderLayout.NORTH);

		sourceArea = new LWTextArea();
		// The page listens to its own text area: losing focus saves the text, and key presses
		// handle Tab navigation.
		sourceArea.addFocusListener(this);
		sourceArea.addKeyListener(this);
		ScrollBox sourceScoller = new ScrollBox(sourceArea, 0, 0);
		topContainer.add(sourceScoller);

		EwtContainer foottopContainer = new EwtContainer();
		foottopContainer.setLayout(new BorderLayout());
		typeBodyEndLabel = new LWLabel("", 1);
		foottopContainer.add(typeBodyEndLabel);
		topContainer.add(foottopContainer, BorderLayout.SOUTH);

		add(topContainer);
	}

	/**
	 * Writes into the labels and text area, so onCreatePage must have run first; in ASM mode it
	 * returns before the help book and topic are set.
	 */
	protected void initializePage()
	{
		typeBodyHeaderLabel.setText(m_typeBodyHeader);
		sourceArea.setText(m_typeBody);
		typeBodyEndLabel.setText(m_typeBodyEnd);

		if (true == m_asmMode)
			return;
		setHelpBook("master");
		setHelpTopic("VtosMethodBodyPage");
	}

	public String getTitle()
	{
		return m_title;
	}

	public void setTitle(String title)
	{
		m_title = title;
	}

	// Get handle of VtaPropertySheet.
	private void checkPS()
	{
		// Caches the first VtaPropertySheet ancestor; while none is found m_ps stays null, and the
		// walk repeats on the next call.
		if (m_ps == null)
		{
			// Try to get handle from our ancestor;
			Component parent = this;
			while ((parent = parent.getParent()) != null)
			{
				if (parent instanceof VtaPropertySheet)
				{
					m_ps = (VtaPropertySheet)parent;
					break;
				}
			}
		}
	}

	// Returns container's BufferedFrame.
	public BufferedFrame getFrame()
	{
		return VtxWindowsUtil.getFrame(this);
	}

	public int showAlert(String s, int i, int j)
	{
		// 4 is returned unchanged when no frame is found; otherwise the result of runAlert is
		// returned.
		int retVal = 4;
		BufferedFrame frame = getFrame();
		if (frame != null)
		{
			AppAlert alert = new AppAlert(frame, s, i, j);
			retVal = alert.runAlert();
		}

		return retVal;
	}

	/**
	 * Does nothing: changes are not tracked, and isModified returns false.
	 */
	protected void setModified(boolean flag1)
	{
	}

	protected boolean isModified()
	{
		return false;
	}

	public ImageLoader getImageLoader()
	{
		ImageLoader imageloader = null;
		checkPS();
		if (m_ps != null)
		{
			imageloader = m_ps.getImageLoader();
		}
		return imageloader;
	}

	public VtaPropertySheet getPS()
	{
		checkPS();
		return m_ps;
	}

	// Implement FocusListener interface.
	public void focusGained(FocusEvent event)
	{
	}

	public void focusLost(FocusEvent event)
	{
		Component c = event.getComponent();

		// Only focus leaving the text area saves the body; other sources are ignored.
		if (c == sourceArea)
		{
			lostFocusSourceArea();
		}
	}

	// Implement KeyListener interface.
	public void keyPressed(KeyEvent event)
	{
		// Plain Tab is not consumed here and stays with the text area. Ctrl+Tab and Shift+Tab are
		// consumed and move focus forward through transferFocus or back through transferFocusBackward.
		if (event.getKeyCode() == KeyEvent.VK_TAB)
		{
			// Ctrl is tested first, so Ctrl+Shift+Tab moves focus forward, not back.
			if ((event.getModifiers() & KeyEvent.CTRL_MASK) > 0)
			{
				event.consume();
				event.getComponent().transferFocus();
			}
			else if ((event.getModifiers() & KeyEvent.SHIFT_MASK) > 0)
			{
				event.consume();
				event.getComponent().transferFocusBackward();
			}
		}
	}

	public void keyReleased(KeyEvent event)
	{
		// not used.
	}

	public void keyTyped(KeyEvent event)
	{
		// not used.
	}

	/**
	 * Copies the edited text into m_typeBody, the value that getTypeBody returns; edits made since
	 * the last focus loss are not included yet.
	 */
	private void lostFocusSourceArea()
	{
		m_typeBody = sourceArea.getText();
	}
}
