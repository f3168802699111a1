package oracle.sysman.vtt.standby;

import java.awt.Image;
import java.util.Hashtable;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The constructor starts loading the images on a separate thread.
 */
public class StandbyResolver implements java.lang.Runnable
{
    private ImageBundle   imgBundle;
    private MessageBundle msgBundle;

    /** status icons, small and large */
    private Hashtable statusIcons;
    private Hashtable statusIconsLarge;

    /** large image for the config icon */
    private volatile Image m_configLargeImage;

    /** large image for the connect ->config link */
    private volatile Image m_configConnectLargeImage;

    /** large image for the primary site */
    private volatile Image m_primarySiteLargeImage;

    /** large image for the standby site */
    private volatile Image m_standbySiteLargeImage;

    /** large image for the database resource */
    private volatile Image m_dbResourceLargeImage;

    /** large image for the application generic resource */
    private volatile Image m_genResourceLargeImage;


   /**
    * Default constructor. Starts loading the images in a background thread.
    *
    */
    public StandbyResolver()
    {
      this.imgBundle = new ImageBundle("StandbyVto");
      this.msgBundle = new MessageBundle("Standby");

      // Four is only the initial capacity. The small table receives five entries and grows as
      // needed.
      statusIcons = new Hashtable(4);
      statusIconsLarge = new Hashtable(4);

      // Loading runs concurrently, so any getter may return null until run has finished.
      new Thread(this).start();
    }

    public void run()
    {
      loadImages();
    }

    private void loadImages()
    {
      //status success
      statusIcons.put("SUCCESS",
        imgBundle.getImage("1015") );
      //status Unknown
      statusIcons.put("Unknown",
        imgBundle.getImage("1018") );
      //status Warning
      statusIcons.put("WARNING",
        imgBundle.getImage("1016") );
      //status Failure
      statusIcons.put("FAILURE",
        imgBundle.getImage("1017") );

      //permanent resolution icon
      statusIcons.put("PERM",
        imgBundle.getImage("5001") );

      //status success
      statusIconsLarge.put("SUCCESS",
        imgBundle.getImage("1019") );
      //status Unknown
      statusIconsLarge.put("Unknown",
        imgBundle.getImage("1022") );
      //status Warning
      statusIconsLarge.put("WARNING",
        imgBundle.getImage("1020") );
      //status Failure
      statusIconsLarge.put("FAILURE",
        imgBundle.getImage("1021") );

      //large config image
      m_configLargeImage =
      imgBundle.getImage("1023");

      //large config connect image
      m_configConnectLargeImage =
      imgBundle.getImage("1024");

      //primary site large icon
      m_primarySiteLargeImage =
      imgBundle.getImage("1025");

      //standby site large icon
      m_standbySiteLargeImage =
      imgBundle.getImage("1026");

      //DB resource large icon
      m_dbResourceLargeImage =
      imgBundle.getImage("1027");

      //Generic application resource large icon
      m_genResourceLargeImage =
      imgBundle.getImage("1028");
    }

    public Image getStatusIcon(String status)
    {
      // Keys are case-sensitive ("Unknown" is mixed case). An unmatched status gives null. A null
      // status throws NullPointerException from Hashtable.
      return (Image)statusIcons.get(status);
    }

    public Image getLargeStatusIcon(String status)
    {
      // The large table has no "PERM" entry, so that key returns null here.
      return (Image)statusIconsLarge.get(status);
    }

    public Image getLargeConfigIcon()
    {
      return m_configLargeImage;
    }

    public Image getLargeConfigConnectIcon()
    {
      return m_configConnectLargeImage;
    }

    public Image getLargePrimarySiteIcon()
    {
      return m_primarySiteLargeImage;
    }

    public Image getLargeStandbySiteIcon()
    {
      return m_standbySiteLargeImage;
    }

    public Image getLargeDBResourceIcon()
    {
      return m_dbResourceLargeImage;
    }

    public Image getLargeGenResourceIcon()
    {
      return m_genResourceLargeImage;
    }

}
