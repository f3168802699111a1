package oracle.sysman.emSDK.common.nls;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vxx.vxxn.VxxnImage;

/**
 * ImageBundle - the images of one facility. Facility "X" reads the image file names from the
 * resource bundle &lt;package&gt;.XImg and loads the images through the image loader when one
 * is given. An image that can't be found is a blank placeholder.
 *
 * @see oracle.sysman.vxx.vxxn.VxxnImage
 */
public class ImageBundle extends VxxnImage
{
  /** Size of the blank placeholder, that of a tree or tool bar icon. */
  private static final int BLANK_SIZE = 16;

  private static Image s_blankImage;

  /** The bundle's blank placeholders of missing images, by key. */
  private HashMap m_blankImages = new HashMap();

  /** Shared bundles of getImageBundle, by loader and facility. */
  private static Hashtable s_bundles = new Hashtable();

  /**
   * Constructs an image bundle of the facility for the default locale.
   */
  public ImageBundle(String facility)
  {
    super(facility);
  }

  /**
   * Constructs an image bundle of the facility that loads its images through the image loader.
   */
  public ImageBundle(ImageLoader imgLoader, String facility)
  {
    super(imgLoader, facility);
  }

  /**
   * Constructs an image bundle of the facility for the locale.
   */
  public ImageBundle(ImageLoader imgLoader, Locale locale, String facility)
  {
    super(imgLoader, locale, facility);
  }

  /**
   * Constructs an image bundle of the facility for the locale, read from the resource package.
   */
  public ImageBundle(ImageLoader imgLoader, Locale locale, String facility, String packageName)
  {
    super(imgLoader, locale, facility, packageName);
  }

  /**
   * Returns the shared image bundle of the facility.
   */
  public static ImageBundle getImageBundle(String facility)
  {
    return getImageBundle(null, facility);
  }

  /**
   * Returns the shared image bundle of the facility that loads through the image loader.
   */
  public static ImageBundle getImageBundle(ImageLoader imgLoader, String facility)
  {
    Object key = (imgLoader == null) ? (Object)facility
                                     : (Object)java.util.Arrays.asList(imgLoader, facility);
    synchronized (s_bundles)
    {
      ImageBundle bundle = (ImageBundle)s_bundles.get(key);
      if (bundle == null)
      {
        bundle = (imgLoader == null) ? new ImageBundle(facility)
                                     : new ImageBundle(imgLoader, facility);
        s_bundles.put(key, bundle);
      }
      return bundle;
    }
  }

  /**
   * Returns the image of the key, or a blank placeholder when the key or its image is missing.
   */
  public Image getImage(String key)
  {
    Image image = null;
    try
    {
      image = super.getImage(key);
    }
    catch (RuntimeException e)
    {
      // a bundle or image that can't be read is missing as well
    }
    return (image != null) ? image : getBlankImage(key);
  }

  /**
   * Returns the image of the resource name, or a blank placeholder when it is missing.
   */
  public Image getImageFromString(String resName)
  {
    Image image = null;
    try
    {
      image = super.getImageFromString(resName);
    }
    catch (RuntimeException e)
    {
      // a missing image file
    }
    return (image != null) ? image : getBlankImage();
  }

  /**
   * Sets the resource package of the images. A package that holds no image bundle of the
   * facility leaves every image of the bundle missing.
   */
  public synchronized void setPackage(String packageName)
  {
    try
    {
      super.setPackage(packageName);
    }
    catch (MissingResourceException e)
    {
      // no images of the facility in that package
    }
  }

  /**
   * Returns the blank placeholder of the key's missing image: one image a key, as the key's own
   * image is, since callers tell images apart by identity (e.g. the spatial advisor's colors).
   */
  private synchronized Image getBlankImage(String key)
  {
    Image image = (Image)m_blankImages.get(key);
    if (image == null)
      m_blankImages.put(key, image = new BufferedImage(BLANK_SIZE, BLANK_SIZE, BufferedImage.TYPE_INT_ARGB));
    return image;
  }

  /**
   * Returns the blank placeholder that stands for a missing image.
   */
  public static synchronized Image getBlankImage()
  {
    if (s_blankImage == null)
      s_blankImage = new BufferedImage(BLANK_SIZE, BLANK_SIZE, BufferedImage.TYPE_INT_ARGB);
    return s_blankImage;
  }
}
