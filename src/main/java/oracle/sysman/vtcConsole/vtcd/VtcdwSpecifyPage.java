/*
 * Wizard step page where the user types, or imports from a file, a list of names, one per line.
 * Advancing is allowed only while the text holds something other than whitespace; this is checked
 * once at creation, on every text change and after each import. An import picks a file through a
 * load dialog, checks that it exists, is readable and is a regular file, and appends the words
 * read from it below the current text, reporting problems in an alert. getSpecifyList parses the
 * text line by line, and validating the page locks the text area and the import button.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.enum_.EnumerationAccumulator;
import oracle.sysman.emSDK.common.enum_.LineParser;
import oracle.sysman.emSDK.common.util.ImportFile;

class VtcdwSpecifyPage extends VtcdwBasePage
    implements ActionListener
{
    private LWTextArea m_text = null;
    private LWButton m_import = null;
    
    
    public VtcdwSpecifyPage (VtcDiscoveryObject vto)
    {
        super (getMessage ("5051"), vto);
        setHelpBook ("master");
        setHelpTopic("VtcdwSpecifyPage");
    }

    protected Vector getText ()
    {
        Vector text = new Vector ();
        text.addElement (getMessage ("5052"));
        text.addElement (getMessage ("5053"));
        text.addElement (getMessage ("5054"));
        return text;
    }

    /**
     * Nothing is reset on entry, so text entered on an earlier visit stays as it was.
     */
    protected void initializePage ()
    {
    }

    protected void onCreatePage ()
    {
        m_text = new LWTextArea ();
        m_import = new LWButton (getMessage ("5055"));
        MnemonicUtils.processMnemonic (m_import);
        m_import.addActionListener (this);
        setInitialFocus (m_text);
        // Evaluated once here so that an empty area starts with advancing disabled; the listener
        // then keeps the flag current as the user types.
        checkAdvance ();
        m_text.addTextListener (new TextListener ()
            {
                public void textValueChanged (TextEvent te)
                {
                    checkAdvance ();
                }
            } );
        createPagePanel (createDiscoveryPanel (getText (),null,null, new ScrollBox (m_text, 0, 0), m_import));
    }

    private void checkAdvance ()
    {
        setCanAdvance (m_text.getText ().trim ().length ()>0);
    }

    protected boolean isStep ()
    {
        return true;
    }

    public void actionPerformed (ActionEvent ae)
    {
        if (ae.getSource () == m_import)
        {
            doImport ();
            checkAdvance ();
        }
    }


    private void doImport ()
    {
        FileDialog dialog = new FileDialog (getWizard ().getParentFrame (), getMessage ("5056"),FileDialog.LOAD);
        // A load FileDialog blocks until the user picks a file or cancels; on cancel getFile
        // returns null and nothing is imported.
        dialog.show ();

        String directory = dialog.getDirectory ();
        String file = dialog.getFile  ();

        if (file != null && file.length () > 0)
            importFile (directory, file);
    }

    /**
     * Puts a newline before each word, so the result starts on a fresh line after the existing
     * text; for example [a, b] gives "\na\nb", and an empty vector gives an empty string.
     */
    private String getAppendString (Vector v)
    {
        Enumeration e = v.elements ();
        String s = new String ();
        while (e.hasMoreElements ())
        {
            s += "\n";
            s += (String) e.nextElement ();
        }
        return s;
    }

    private void importFile (String dir, String file)
    {
        // The accumulator is built from the lines already in the text area and is handed to the
        // file reader along with the file.
        EnumerationAccumulator acc = new EnumerationAccumulator (
            new LineParser (m_text.getText ()));
    
            
        Vector v = null;
        try
        {
            // A null directory means the file name is used as given.
            File f = dir == null ? new File (file) : new File (dir, file);
            String alert = null;
            // Checks run in order, so a missing file reports 1035 before readability (1036) or
            // being a regular file (1037) is tested.
            if (!f.exists ())
                alert = "1035";
            else if (!f.canRead ())
                alert = "1036";
            else if (!f.isFile ())
                alert = "1037";
            if (alert != null)
                showImportAlert (alert, file);
            else
            {
                v = 
                ImportFile.getWordListFromFile 
                (f, 
                 15, 
                 acc); 
                m_text.append (getAppendString (v));
            }
        }
        catch (FileNotFoundException fnfe)
        {
            showImportAlert ("1035", file);
        }
        catch (IOException ie)
        {
            showImportAlert ("1036", file);
        }
    }

    private void showImportAlert (String msgID, String file)
    {
        AppAlert alert = new AppAlert (getWizard ().getParentFrame (),
                                       getMessage (msgID, false, new Object [] { file }),
                                       0,
                                       9 );
        alert.setHelpBook ("master");
        alert.setHelpTopic ("VtcdwSpecifyPage_importError");
        alert.runAlert ();
    }
    

    /**
     * Builds a new list from the text on every call, so it reflects all edits made before
     * validation locks the text area.
     */
    public Vector getSpecifyList ()
    {
        return new EnumerationAccumulator (new LineParser (m_text.getText ()), true);
    }

    public void wizardValidatePage (WizardEvent we)
    {
        // After validation neither typing nor importing can change the list.
        m_text.setEnabled (false);
        m_import.setEnabled (false);
    }

}
