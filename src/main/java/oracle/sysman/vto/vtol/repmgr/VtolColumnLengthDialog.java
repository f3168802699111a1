/*
 * Asks the user for one whole-number column length in a small dialog with a label, a number field
 * and an OK button. The constructor builds and centres the layout. A caller then uses doModal,
 * which shows the dialog and returns the number that onOK stored when OK was pressed.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;

public class VtolColumnLengthDialog extends VtolRMBaseDialog implements ActionListener
{
    // buttons
    private        LWButton           _okBtn;
    
    // panels
    private        EwtContainer       _buttonPanel = null;    
    private        EwtContainer       _controlPanel = null;
  
    private        NumberTextField    _colLengthField;    
    private BufferedFrame m_frame;    
    private static MessageBundle msgBundle = new MessageBundle("Vtol");

    /**
     * Stays 0 unless OK parses a value, so 0 also means that no length was entered.
     */
    private int _retVal = 0;

    public VtolColumnLengthDialog(BufferedFrame pframe)
    {
        super(pframe, msgBundle.getMessage("4095", false), true); 
        m_frame = pframe;
        addWindowListener(this);                 
        layoutComponents();
    } 
    
    /**
     * The value is read right after setVisible returns, so it reflects the OK press only if
     * showing the dialog blocks until it is disposed.
     */
    public int doModal()
      {
        setVisible(true);
        return _retVal;
      }


    private void layoutComponents()
    {
       
       _buttonPanel = new VtxButtonPanel();

        _controlPanel = new EwtContainer();

        _okBtn = new LWButton(msgBundle.getMessage("9021", false));
        _colLengthField = new NumberTextField();

        _okBtn.addActionListener(this);
  
        setLayout(new BorderLayout());


       _controlPanel.setLayout(new GridBagLayout());

       _buttonPanel.add(_okBtn);
       add(_buttonPanel, BorderLayout.SOUTH);

       LWLabel colLengthLabel = new LWLabel(msgBundle.getMessage("4096", false) + ":");
       colLengthLabel.setLabelFor(_colLengthField);
       _addComponent(_controlPanel, colLengthLabel, 18,
                     0, 1, 1, 0, 0,
                     new Insets(5,5,5,5), 0, 0, 0.0, 1.0);


       _addComponent(_controlPanel, _colLengthField, 18,
                     2, 1, 1, 1, 0,
                     new Insets(5,5,5,5), 0, 0, 1.0, 1.0);

       add(_controlPanel, BorderLayout.CENTER);

       setSize(200,100);
       VtolWindowsUtil.centerOverParent(this);
       
       _colLengthField.requestFocus();
	 }
    
    
    private void onOK()
    {
       // Empty or non-numeric text, such as "12a", throws NumberFormatException here, so dispose
       // is skipped and the dialog is not closed; "30" sets _retVal to 30.
       _retVal = new Integer(_colLengthField.getText()).intValue();
       dispose();
    }    
    
    public void actionPerformed(ActionEvent ae)
     {
       // Only the OK button registers this listener, and the source check keeps any other event
       // from triggering onOK.
       if (ae.getSource() == _okBtn)
       {
          onOK();
       
       }

     }

}
