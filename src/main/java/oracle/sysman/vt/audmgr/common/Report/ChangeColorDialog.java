package oracle.sysman.vt.audmgr.common.Report;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import javax.swing.JColorChooser;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * <code>ChangeColorDialog</code> shows the color options of target items. 
 * And could set the color for target items.
 * 
 */
public class ChangeColorDialog extends BufferedDialog implements WindowListener,ActionListener 
{
	/**
	 * The graph whose NAME and COLOR vectors are edited. The two are paired by index.
	 */
	GraphInterface dialog;
	PushButton okButton;
	PushButton cancelButton;
	Vector nameVector;
	Vector colorVector;
	private Color color = Color.lightGray;
	ButtonBar buttonBar = new ButtonBar();
	
	protected static MessageBundle m_msgBundle=new MessageBundle("Aud");
	protected String                           m_sPackage="oracle.sysman.resources";
    
    /**
     * Create  a new <code>ChangeColorDialog</code> with a parent component.
     * @param owner The GraphInterface whose colors are edited.
     */
	public ChangeColorDialog(GraphInterface owner){
		// Modal dialog owned by a new frame of its own.
		super(new BufferedFrame(), true);
		// The bundle is static, so this package setting applies to every instance of this dialog.
		m_msgBundle.setPackage(m_sPackage);
		setTitle(m_msgBundle.getMessage("1193",false));	 
		dialog = owner;
		init();
		addWindowListener(this);
	}

	/**
	 * Initialized the layout manager.
	 */
	public void init(){
		setLayout(new BorderLayout());
		setSize(400, 300);
		setBackground(Color.white);
		addColorPanel();
		createDialogButtons();
	}

	/**
	 * Initialized and added the color panel.
	 */
	private void addColorPanel(){
		EwtComponent selector = new EwtComponent();
		selector.setLayout(new FlowLayout());
		nameVector = dialog.getVector("NAME");
		// colorVector must have at least as many elements as nameVector. It changes with each pick
		// and is handed to setColorVector on OK.
		colorVector = dialog.getVector("COLOR");
		for(int i=0; i<nameVector.size(); i++){
			PushButton p = new PushButton((String)nameVector.elementAt(i));
			p.setBackground((Color)colorVector.elementAt(i));
			p.addActionListener(this);
			selector.add(p);
		}
		add(selector);
		return;
	}

	/**
	 * Chose the color for the given button.
	 * @param jb The PushButton whose color is changed.
	 * @return The chosen color.
	 */
	private Color chooseColor(PushButton jb){
		String message = new StringBuffer().append(m_msgBundle.getMessage("1135",false)).append(jb.getLabel()).toString();
	   Color initialColor = jb.getBackground();
	   // The chooser opens on the last color picked in this dialog, not on the button's color. If
	   // the chooser is dismissed it returns null, and the button keeps its color.
	   color = JColorChooser.showDialog(this, message,color);
	   if (color == null)	color = initialColor;
	   if (jb != null){
	   	jb.setBackground(color);
	   	changeColorVector(jb);
   	}
	   return color;
	}
    
    /**
     * Create this dialogs button panel.
     */
	public void createDialogButtons(){
		EwtComponent cancelSelector = new EwtComponent();
		cancelSelector.setLayout(new FlowLayout(FlowLayout.RIGHT));
		
		okButton = new PushButton(m_msgBundle.getMessage("1001",false));
		okButton.setDefault(true);
		okButton.addActionListener(this);
		buttonBar.add(okButton);
		
		cancelButton = new PushButton(m_msgBundle.getMessage("1002",false));
		cancelButton.addActionListener(this);		
		buttonBar.add(cancelButton);
		
		cancelSelector.add(buttonBar);
		add("South", cancelSelector);
	}
	
	/**
	 * When click the button in this dialog, perform the action.
	 * @param e ActionEvent.
	 */
	public void actionPerformed(ActionEvent e){
		Object source = e.getSource();
		// OK applies the colors and redraws. Cancel closes the dialog and its owner frame, and leaves
		// picks already written to colorVector in place.
		if (source == okButton){
			dialog.setColorVector(colorVector);
			dialog.redrawGraph();
			dispose();
		}else if(source == cancelButton){
			dispose();
			getOwner().dispose();
		}else{
			// Any other source is one of the color buttons built in addColorPanel.
			chooseColor((PushButton)source);
		}
	}
	private void changeColorVector(PushButton jb){
		String colorname = jb.getLabel();
		Color color = jb.getBackground();
		for(int i=0; i<nameVector.size(); i++){			
			// Matches labels case-insensitively, and only the first match is updated.
			if(((String)nameVector.elementAt(i)).equalsIgnoreCase(colorname)){
				colorVector.setElementAt(color,i);
				break;
			}
		}
		return;
	}

	/*
	 * The following code is part of the WindowListener implementation. 
	 */
	
	public void windowOpened(WindowEvent event) {
		
	}

	/**
	 * Closing the window applies nothing.
	 */
	public void windowClosing(WindowEvent event) {
		this.dispose();
	}

	public void windowClosed(WindowEvent event) {
		
	}

	public void windowIconified(WindowEvent event) {
		
	}

	public void windowDeiconified(WindowEvent event) {
		
	}

	public void windowActivated(WindowEvent event) {
		
	}

	public void windowDeactivated(WindowEvent event) {
		
	}
}//ChangeColorDialog
