/*
 * Holds one typed cell value (an integer, double, string, boolean, date, icon file name, or icon
 * file name plus text), tagged by one of the VTOQ_DATA_* codes. Each Set method and the typed
 * constructors go through setType, which clears the value fields and the null flag before one
 * value is stored, so only the field matching the type is filled. Readers check getType or
 * hasValue before calling the matching getter. toString turns the value into display text, using
 * resource catalog messages for booleans and for types it has no case for.
 */
package oracle.sysman.vto.vtoq;

import java.awt.Image;
import java.util.Date;
import java.util.StringTokenizer;

import oracle.sysman.vto.vtoq.resources.VtoqResourceCatalog;

public class VtoqDataItem
{
   public static final int VTOQ_DATA_UNKNOWN   = -1;
   public static final int VTOQ_DATA_INT       = 0;
   public static final int VTOQ_DATA_FLOAT     = 1;
   public static final int VTOQ_DATA_STRING    = 2;
   public static final int VTOQ_DATA_MESSAGE   = 3;
   public static final int VTOQ_DATA_PARAMETER = 4;
   public static final int VTOQ_DATA_NDATA     = 5;
   public static final int VTOQ_DATA_BOOL      = 6;
   public static final int VTOQ_DATA_DATE      = 7;
   public static final int VTOQ_DATA_ICON      = 8;
   public static final int VTOQ_DATA_ICONTEXT  = 9;
   public static final int VTOQ_DATA_ANY      = 10;

   /**
    * Marks the item as null; the type stays VTOQ_DATA_UNKNOWN and toString returns null.
    */
   VtoqDataItem(){ m_isnull = true; }

   /**
    * Takes i as the type code without storing any value, so hasValue is false for it.
    */
   VtoqDataItem(int i, boolean isLeftHalf) 
   { 
      m_isnull = false;
      m_type = i; 
   }

   public VtoqDataItem(boolean b) 
   { 
      Set (b);
   }
   public VtoqDataItem(int i) 
   { 
      Set (i);
   }

   VtoqDataItem(double f) 
   { 
      Set (f);
   }

   VtoqDataItem(String s)
   { 
      Set (s);
   }

   VtoqDataItem(String fileName, int type) 
   {
   	  // Clears any values first; for types other than the two icon codes only the type is kept.
   	  setType(type);

      if(type == VTOQ_DATA_ICON)
      {
      	m_iconfilename = fileName;
      
      } else if (type == VTOQ_DATA_ICONTEXT)
      {
      	 // Splits on commas, so "a.gif,Run" gives file a.gif and text Run; further tokens are
      	 // ignored, and because empty tokens are skipped, ",Run" makes Run the file name.
      	 StringTokenizer tokens = new StringTokenizer(fileName,",");
      	 if(tokens.hasMoreTokens())
      	 {
      	 	m_iconfilename = tokens.nextToken();
      	 }

      	 if(tokens.hasMoreTokens())
      	 {
      	 	 m_string = tokens.nextToken();
      	 }	 	
      }
   }


   VtoqDataItem(Date time) { Set(time); }

   VtoqDataItem(VtoqDataItem oldItem)
   {
      m_type   = oldItem.getType();
      m_isnull = oldItem.isNull();

      // Copies the value held for the type into new objects; the icon image itself is shared, and
      // the remaining types carry no value.
      switch(oldItem.getType())
      {
      case VTOQ_DATA_INT:
         m_int = new Integer(oldItem.getInt().intValue());
      break;

      case VTOQ_DATA_FLOAT:
         m_float = new Double(oldItem.getFloat().doubleValue());
      break;

      case VTOQ_DATA_STRING:
         m_string = new String(oldItem.getString());
      break;


      case VTOQ_DATA_BOOL:
         m_boolean = new Boolean(oldItem.getBoolean());
      break;

      case VTOQ_DATA_DATE:
      	 m_date = new Date(oldItem.getDate().getTime());
      break;

      case VTOQ_DATA_ICON:
      	m_icon = oldItem.getIcon();
      	m_iconfilename = new String (oldItem.getIconFilename());	
      	break;

      case VTOQ_DATA_ICONTEXT:
      	m_icon = oldItem.getIcon();
      	m_iconfilename = new String (oldItem.getIconFilename());
      	m_string = new String(oldItem.getString());		
      	break;

      case VTOQ_DATA_NDATA:
      case VTOQ_DATA_PARAMETER:
      case VTOQ_DATA_MESSAGE:
      case VTOQ_DATA_UNKNOWN:
      case VTOQ_DATA_ANY:
      default:
      break;
      }
   }

   public void Set(int i) { setType(VTOQ_DATA_INT); m_int = new Integer(i); }

   public void Set(double f) { setType(VTOQ_DATA_FLOAT); m_float = new Double(f); }

   public void Set(String s)  { setType(VTOQ_DATA_STRING); m_string = new String(s); }

   public void Set(boolean b) { setType(VTOQ_DATA_BOOL); m_boolean = new Boolean(b); }

   public void Set(Date t)
   { 
   	 setType(VTOQ_DATA_DATE);
   	 // Keeps the given Date itself rather than a copy, so later changes to it show in this item.
   	 m_date = t;
   }

   public int getType()       { return m_type;         }

   /**
    * Icon fields are not cleared here, so an item keeps an icon file name set earlier.
    */
   private void setType(int type)    
   { 
       m_int     = null;
       m_string  = null;
       m_float   = null;
       m_boolean = null;
       m_date    = null;
       m_isnull  = false;             
       m_type = type; 
   }

   /**
    * True only when the field matching the type is set; icon-with-text needs either its file name
    * or its text.
    */
   public boolean hasValue()
   {
      if( getType() == VTOQ_DATA_INT && m_int != null) return true;
      else
      if( getType() == VTOQ_DATA_FLOAT && m_float != null) return true;
      else
      if( getType() == VTOQ_DATA_STRING && m_string != null) return true;
      else
      if( getType() == VTOQ_DATA_BOOL && m_boolean != null) return true;
      else
      if( getType() == VTOQ_DATA_DATE && m_date != null) return true;
      else
      if( getType() == VTOQ_DATA_ICON && m_iconfilename != null) return true;
      else
      if( getType() == VTOQ_DATA_ICONTEXT && (m_iconfilename != null || m_string != null)) return true;

      return false;
   }

   public Integer  getInt()   { return m_int;          }
   public Double   getFloat() { return m_float;        }
   public String   getString(){ return m_string;       }
   /**
    * Unboxes m_boolean, so it must only be called when the type is VTOQ_DATA_BOOL.
    */
   public boolean  getBoolean(){ return m_boolean.booleanValue(); }
   public Date     getDate() { return m_date; }
   public String   getIconFilename() {return m_iconfilename;}
   public Image getIcon() 
   {
   	  // Loads the image from the catalog on first use and caches it; without a file name the
   	  // result is whatever image was copied in, or null.
   	  if(m_iconfilename != null && m_icon == null)
   	  	m_icon = VtoqResourceCatalog.getImageFromStr(m_iconfilename);
   	  
      return m_icon;
   }

   public String toString()
   {
      // Dates yield null here, while types without a case yield a copy of the catalog text for
      // null.
      if( isNull() )   return null;
      else
      if( getType() == VTOQ_DATA_INT ) return m_int.toString();
      else if(getType() == VTOQ_DATA_FLOAT)   return m_float.toString();
      else
      if( getType() == VTOQ_DATA_BOOL) return m_boolean.booleanValue()?s_true:s_false; else
      if( getType() == VTOQ_DATA_STRING) return m_string; else
      if( getType() == VTOQ_DATA_DATE) return null; else
      if(getType() == VTOQ_DATA_ICON) return m_iconfilename; else
      if(getType() == VTOQ_DATA_ICONTEXT) return m_string;
      else           	return new String(s_null);
   }

   public boolean isNull() { return m_isnull; }

   public boolean isNumeric() 
   { 
      if(m_type == VtoqDataItem.VTOQ_DATA_INT || m_type == VtoqDataItem.VTOQ_DATA_FLOAT)
      	return true;
	  else
      	return false;
   }

   int       m_type    = VTOQ_DATA_UNKNOWN;
   boolean   m_isnull  = false;
   Integer   m_int     = null;
   Double    m_float   = null;
   String    m_string  = null;
   Boolean   m_boolean = null;
   Date      m_date    = null;
   Image 	 m_icon = null;
   String    m_iconfilename = null;

   /**
    * Display texts read from the resource catalog once, when the class loads.
    */
   private static final String s_null  = VtoqResourceCatalog.getMessage("3006");
   private static final String s_true  = VtoqResourceCatalog.getMessage("3007");
   private static final String s_false = VtoqResourceCatalog.getMessage("3008");

}
