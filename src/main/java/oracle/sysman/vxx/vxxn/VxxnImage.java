package oracle.sysman.vxx.vxxn;

import java.awt.Image;
import java.net.URL;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VxxnImage - this class is used to load images whose file names are stored in
 * properties files. Loaded images are cached per facility.
 * 
 * @see java.util.ResourceBundle
 * 
 */
public class VxxnImage
{

	  /** maximum image cache size */
	  private static int IMG_CACHE_SIZE = 100;
	  /**
	   * Shared by every instance and keyed by facility, then by bundle key. Locale and package are
	   * not part of the key, so instances with the same facility share entries. Hashtable rejects
	   * null keys, so a null facility throws NullPointerException on the first lookup.
	   */
	  private static Hashtable img_cache = new Hashtable();
  // LOCALIZATION NOTE: The package name in which the image resource bundle is located.
  private String m_package = "oracle.sysman.resources";
  private ResourceBundle m_bundle;
  private Locale m_locale = Locale.getDefault();
  private String m_facility;
  private ImageLoader m_imgCont;

  /**
   * Constructs a new <b>VxxnImage</b> using default locale for the facility
   * specified. The facility is identified by its group name and selects the
   * resource bundle to use in retrieving images.
   * 
   * @param facility - facility specifier used to select resources
   */
  public VxxnImage(String facility)
  {
    // Leaves m_imgCont null, so images are loaded through ImageUtils.getImageResource.
    this(Locale.getDefault(), facility);
  }

  
  /**
   * Constructs a new <b>VxxnImage</b> using default locale for the facility
   * specified. The facility is identified by its group name and selects the
   * resource bundle to use in retrieving images.
   * 
   * @param facility - facility specifier used to select resources
   */
  public VxxnImage(ImageLoader imgCont, String facility)
  {
    this(imgCont, Locale.getDefault(), facility);
  }


  
  /**
   * Constructs a new <b>VxxnImage</b> using locale specified for the facility
   * specified. The facility is identified by a resource bundle class name.
   * 
   * @param locale - locale to use in retrieving images
   * @param facility - facility specifier (eg. &lt;className&gt;)
   */
  public VxxnImage(Locale locale, String facility)
  {
    // A null locale keeps the default captured at field initialisation.
    if (locale != null)
      m_locale = locale;

    m_facility = facility;
  }

  /**
   * Constructs a new <b>VxxnImage</b> using locale specified for the facility
   * specified. The facility is identified by a resource bundle class name.
   * 
   * @param locale - locale to use in retrieving images
   * @param facility - facility specifier (eg. &lt;className&gt;)
   */
  public VxxnImage(ImageLoader imgCont, Locale locale, String facility)
  {
	m_imgCont = imgCont;
    if (locale != null)
      m_locale = locale;

    m_facility = facility;
  }

  
  /**
   * Constructs a new <b>VxxnImage</b> using locale and package specified for the
   * facility.
   * 
   * @param locale - locale to use in retrieving images
   * @param facility - facility specifier (eg. &lt;className&gt;)
   * @param packageName - package to use in retrieving images
   */
  public VxxnImage(ImageLoader imgCont, Locale locale, String facility, String packageName)
  {
	this(imgCont, locale, facility);
	// Loads the bundle immediately, so a missing bundle throws MissingResourceException from this
	// constructor rather than on first use.
	setPackage(packageName);
  }

  /**
   * Check image in the image cache.
   * 
   * @param resID - the image resource key
   * @return - the cached image or null
   */
	  private Image checkImageCache(String resID) {
		Image image = null;
		Hashtable img_cache_ht = (Hashtable) img_cache.get(m_facility);
		if (img_cache_ht != null) {
			image = (Image) img_cache_ht.get(resID);
		}
		return image;
	}

	/**
	 * Add this image to the cache.
	 * 
	 * @param resID
	 *            - the image resource key
	 * @param image
	 *            - the image
	 */
	private void addToImageCache(String resID, Image image) {

		Hashtable img_cache_ht = (Hashtable) img_cache.get(m_facility);
		if (img_cache_ht == null) {
			img_cache_ht = new Hashtable();

			img_cache.put(m_facility, img_cache_ht);
		}

		img_cache_ht.put(resID, image);
	}
	
  /**
   * Gets the image for the key key. <b>getImage</b> uses the locale of the
   * implementing class to direct it to resources specific to that locale, if
   * they are available.
   * <p>
   * 
   * @param key The key used to lookup the image in the resource bundle
   * @return Image - the image retrieved or null
   */
  public Image getImage(String key)
  {
	// A cache hit skips the bundle lookup completely.
	Image image = checkImageCache(key);

	if (image != null) {
		return image;
	}

	Image returnImage = null;
	String resIcon;
	try {
		// A missing bundle or a missing key both end in the catch below and return null.
		loadBundle(false);
		resIcon = m_bundle.getString(key);
	} catch (MissingResourceException res) {
		VxxtTRACE.out("Could not find resource: " + key);
		return null;
	}

	returnImage = getImageFromString(resIcon);

	// Only non-null images are cached. When an image loader is set, getImageFromString2 never
	// returns null, so the not-loaded placeholder is cached for the key as well.
	if (returnImage != null) {

		addToImageCache(key, returnImage);
	}
	return returnImage;
  }

  /**
   * Gets the image for the resource name 'resName'.
   * 
   * @param resName - resource name
   * @return Image - the image retrieved or null
   */
  public Image getImageFromString(final String resName)
  {
	  if(m_imgCont == null)
		  return ImageUtils.getImageResource(getClass(), resName);
	  else
		  return getImageFromString2(resName); 

  }
  
  
  
  // Loads the image through the image loader, falling back to the
  // not-loaded image.
  public Image getImageFromString2(final String resName)
  {
	  Image result = null;
	  if(m_imgCont !=null)
	  {
		  // Class.getResource resolves a name relative to this class's package unless it starts
		  // with "/".
		  URL iconURL = getClass().getResource(resName);
		  if(iconURL != null)
          {
			  result = m_imgCont.getImage(iconURL);
          }
	  }
      
      // A missing resource, or a loader that returns null, both give the placeholder, so this
      // method never returns null.
      if(result == null)
          result = ImageUtils.getNotLoadedImage();
      
      return result;
  }
  
  /**
   * Gets the image file name for the key key. <b>getImageFileName</b> uses the
   * locale of the implementing class to direct it to resources specific to that
   * locale, if they are available.
   * <p>
   * 
   * @param key The key used to lookup the image in the resource bundle
   * @return String - the image name retrieved or null
   */
  public String getImageFileName(String key)
  {
    String resName = null;
    try
    {
      loadBundle(false);
      resName = m_bundle.getString(key);
    } catch (MissingResourceException res)
    {
      VxxtTRACE.out("Could not find resource: " + key);
      return null;
    }
    return resName;
  }

  /**
   * Returns the name of the resource package to be searched when images are
   * requested.
   * 
   * @return Package name
   * 
   * @see #setPackage
   */
  public synchronized String getPackage()
  {
    return m_package;
  }

  /**
   * Sets the name of the resource package to be searched when images are
   * requested. The default package is oracle.sysman.resources. Search for an
   * image proceeds as follows:
   * <p>
   * <ul>
   * <li>
   * search for <package>.<facility>Img.properties</li>
   * </ul>
   * 
   * @param packageName Package name
   * @exception MissingResourceException - If the image resource bundles are
   *              missing.
   */
  public synchronized void setPackage(String packageName)
      throws MissingResourceException
  {
    m_package = packageName;

    // Forces a reload so the new package takes effect. m_package is set first, so if loading
    // throws, it holds the new name while m_bundle keeps the earlier bundle or stays null.
    loadBundle(true);
  }

  private void loadBundle(boolean force)
  {
    // The bundle is loaded once and reused unless forced. The locale is fixed at construction.
    if (m_bundle == null || force == true)
    {
      // For facility "Foo" with the default package this loads "oracle.sysman.resources.FooImg",
      // with the usual locale fallback.
      m_bundle = ResourceBundle.getBundle(m_package + "." + m_facility + "Img",
          m_locale);
    }
  }
}
