/*
 * Builds and shows a logon dialog for a standalone repository: a LogonDialog holding one
 * StandaloneRepositoryLogonPanel created with a StandaloneRepositoryLogonInfo. Both constructors
 * store their arguments and then call createLogonDialog, so the dialog is built and made visible
 * during construction. On OK the panel copies the typed username, password, service and checkbox
 * state into its logon info before the dialog is disposed; CANCEL disposes it without copying.
 */
package oracle.sysman.emSDK.repository.repmgr;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonDialog;

public class StandaloneRepositoryLogonDialog
{


    private BufferedFrame m_frame         = null;
    private String        m_title         = "";
    private boolean       m_modal         = true;
    private Image         m_image         = null;
    private LogonDialog lgDlg;
    private StandaloneRepositoryLogonPanel srlp;
    private StandaloneRepositoryLogonInfo m_info;
    
    public StandaloneRepositoryLogonDialog(BufferedFrame frame,String title,boolean modal,Image image)
    {
		super();
        this.m_frame = frame;
        this.m_title = title;
        this.m_modal = modal;
        this.m_image= image;
        
        // Without info of its own the panel gets empty fields, as its default constructor gives.
        this.m_info= new StandaloneRepositoryLogonInfo("","","",true);
        createLogonDialog();
    }

	/**
	 * The given info goes to the panel in place of the empty default.
	 */
	public StandaloneRepositoryLogonDialog(BufferedFrame frame,String title,boolean modal,Image image,
            StandaloneRepositoryLogonInfo info)
    {
		super();
        this.m_frame = frame;
        this.m_title = title;
        this.m_modal = modal;
        this.m_image= image;
        this.m_info= info;
        createLogonDialog();
    }

    
    /**
     * Must run after the fields are set, since it reads m_frame, m_title, m_modal, m_image and
     * m_info; both constructors call it last.
     */
    private void   createLogonDialog()
    {
        lgDlg = new LogonDialog(m_frame,m_title,m_modal,m_image);
        srlp=new StandaloneRepositoryLogonPanel(m_info);
        lgDlg.addLogonPanel(null,srlp);
        lgDlg.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                String command = e.getActionCommand();
                // CANCEL disposes the dialog, OK first keeps what was typed in the logon info,
                // and any other command throws.
                if("CANCEL".equals(command))
                {
                    lgDlg.dispose();
                }
                else if("OK".equals(command))
                {
                    srlp.updateDataFromGUI();
                    lgDlg.dispose();
                }
                else
                {
     throw new RuntimeException("UKNOWN LOGON DIALOG COMMAND.");
                }

            }

        });
        lgDlg.setVisible(true);
        
    }

      

}
