/*
 * Specializes the image-grid shuttle panel for datafiles: its three constructors pass their
 * arguments straight to the superclass, and the two overrides supply the source and destination
 * list captions from Vtor messages 3059 and 3061.
 */
package oracle.sysman.vto.vtor;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoImgGridShuttlePanel;

public class VtorDatafileShuttlePanel extends VtoImgGridShuttlePanel
{
    private static MessageBundle m_msgBundle = new MessageBundle("Vtor");

    public VtorDatafileShuttlePanel(Image title)
    {
        super(title);
    }
    public VtorDatafileShuttlePanel(Image title, String[] available, String[] selected)
    {
        super(title, available, selected);
    }

    public VtorDatafileShuttlePanel(Image[] availableImages, Image[] selectedImages, String[] available, String[] selected)
    {
        super(availableImages, selectedImages, available, selected);
    }

    public String getSourceLabel()
    {
      return m_msgBundle.getMessage("3059", false);
    }

    public String getDestinationLabel()
    {
      return m_msgBundle.getMessage("3061", false);
    }  
}
