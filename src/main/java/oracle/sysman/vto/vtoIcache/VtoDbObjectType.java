/*
 * Defines four database object kinds, each with a localized display name, an integer id and an
 * icon key, as shared constants. Each constructor call registers the new instance in two static
 * tables, so toType can map a name or an id back to that same instance. Icons are loaded from the
 * image bundle only on first request.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.Image;
import java.util.Hashtable;

import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * This class implements a typesafe enumeration of database object types.
 * Instances of this class are not created directly. For each database object type,
 * a <code>public static final VtoDbObjectType</code> is provided with
 * the actual value. This class comes with its own translation functions.
 */
public class VtoDbObjectType {
   private static final ImageBundle m_imgBundle =
      new ImageBundle( "Vta" );

   /**
    * These tables must be initialized before the constants below, since each constant's
    * constructor puts itself into them; static initializers run in textual order.
    */
   private static final Hashtable s_idMapping = new Hashtable();
   private static final Hashtable s_strMapping = new Hashtable();

   private final String m_name;
   private final String m_iconName;
   private final int m_id;

   private Image m_iconImage;

   private VtoDbObjectType( String name, int id, String iconName ) {
      m_name = name;
      m_id = id;
      m_iconName = iconName;

      // A second constant with the same id or name would replace the earlier entry.
      s_idMapping.put( new Integer( id ), this );
      s_strMapping.put( name, this );
   }

   public int getID() { return m_id; }

   public String getName() { return m_name; }

   public Image getIcon() {
      // Caches the image after the first load; a null result is fetched again on the next call.
      if ( m_iconImage == null ) {
         m_iconImage = m_imgBundle.getImage( m_iconName );
      }
      return m_iconImage;
   }

   public static final VtoDbObjectType TABLE =
      new VtoDbObjectType( VtoMessage.getMessage( "853" ), 3, "2101" );

   public static final VtoDbObjectType FUNCTION =
      new VtoDbObjectType( VtoMessage.getMessage( "850" ), 2, "2108" );

   public static final VtoDbObjectType PROCEDURE =
      new VtoDbObjectType( VtoMessage.getMessage( "851" ), 1, "2111" );

   public static final VtoDbObjectType PACKAGE =
      new VtoDbObjectType( VtoMessage.getMessage( "852" ), 0, "2109" );

   /**
    * The name must equal the translated text passed in at construction, e.g. the message for "853"
    * maps to TABLE; anything else throws IllegalArgumentException.
    */
   public static VtoDbObjectType toType( String name )
   {
      VtoDbObjectType ret = (VtoDbObjectType) s_strMapping.get( name );
      if ( ret == null ) {
         throw new IllegalArgumentException( "illegal argument: " + name );
      }
      return ret;
   }

   /**
    * Valid ids are 0 to 3 (PACKAGE, PROCEDURE, FUNCTION, TABLE); any other id throws.
    */
   public static VtoDbObjectType toType( int id )
   {
      VtoDbObjectType ret = (VtoDbObjectType) s_idMapping.get( new Integer( id ) );
      if ( ret == null ) {
         throw new IllegalArgumentException( "illegal argument: " + id );
      }
      return ret;
   }
}
