package oracle.sysman.vto.vtoIcache;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Sort;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

//
// Package:    oracle.sysman.vto.vtoIcache
// Class:      VtoObjectNameScreener
//
// Description:
//
//     This screens objects to determine if they have been added, removed or are the same. 
//
  /**
   * VtoObjectNameScreener
   **/

class VtoObjectNameScreener
{
   private VxxObjectName[]    m_originalObjects;
   private VxxObjectName[]    m_removedObjects;
   private VxxObjectName[]    m_addedObjects;

   /**
    * Orders by schema, then type, then name. Both arrays are sorted with this comparator before
    * they are compared against each other.
    */
   private static Comparator objectNameComparator = new Comparator()
   {
     public int compare(Object object1, Object object2)
     {
        VxxObjectName name1 = (VxxObjectName)object1;
        VxxObjectName name2 = (VxxObjectName)object2;

        // first compare schemas
        int result = name1.getSchema().compareTo(name2.getSchema());
        if (result != 0)  {
           return result;
        }

        // schemas are equal; now compare types
        result = name1.getType() - name2.getType();
        if (result != 0) {
           return result;
        }

        // types are equal; now compare names
        return name1.getName().compareTo(name2.getName());
    }
  };
  
  /**
   * Lazily loaded class object, same thing as:
   * static Class vxxObjectNameClass = VxxObjectName.class;
   */
  static Class vxxObjectNameClass;

  /**
   * Constructor; sorts the original objects.
  **/
   VtoObjectNameScreener(VxxObjectName[] originalObjects)
   {
      // A null list throws IllegalStateException. The caller's array is sorted in place and kept
      // without copying, so its order changes.
      if (originalObjects != null) {
        Sort.qSort(originalObjects, originalObjects.length, objectNameComparator);
         m_originalObjects = originalObjects;
      } else {
         throw new IllegalStateException();
      }
   }

  /**
   * Screens the given set of objects for objects added to or removed from the
   * original set of objects. 
  **/
   void screenObjects(VxxObjectName[] newObjects)
   {                  
      // newObjects is also sorted in place, so the caller sees the new order; a null array fails
      // here.
      Sort.qSort(newObjects, newObjects.length, objectNameComparator);

      /**
       * Now we go through the original objects and put those not in newObjects in one array 
       * and those in newObjects but not in the original objects into another array.
      **/

      m_removedObjects = (VxxObjectName[])VxxUtil.filterObjects(
                                            newObjects,
                                            m_originalObjects,
                                            vxxObjectNameClass == null ? vxxObjectNameClass = loadClass("oracle.sysman.vxx.vxxIcache.VxxObjectName") :
                                                                      vxxObjectNameClass);

      // Passes the two arrays in the opposite order from the previous call. The class object is
      // resolved on first use and then reused from vxxObjectNameClass.
      m_addedObjects = (VxxObjectName[])VxxUtil.filterObjects(
                                         m_originalObjects,
                                         newObjects,
                                         vxxObjectNameClass == null ? vxxObjectNameClass = loadClass("oracle.sysman.vxx.vxxIcache.VxxObjectName") :
                                                                      vxxObjectNameClass);
   }

   VxxObjectName[] getAddedObjects()      { return m_addedObjects; }

   VxxObjectName[] getRemovedObjects()    { return m_removedObjects; }

   /**
    * Returns false before screenObjects has run, because both lists are still null.
    */
   boolean objectListChanged()
   {
      return
        (m_removedObjects != null && m_removedObjects.length > 0) 
       || (m_addedObjects != null && m_addedObjects.length > 0);   
   }
   
  /**
   * Loads a class by name; has the same effect as obj.class (eg. A.class);
   */
   static Class loadClass(String name)
   {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
        // A missing class is rethrown as an Error, so callers do not declare it.
        throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
