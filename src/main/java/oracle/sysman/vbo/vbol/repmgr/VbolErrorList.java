/*
 * Holds VbolError entries in a Vector and adds static helpers that build blank errors and deep
 * copies of errors and their call lists. Entries are located by destID through findErrorIndex,
 * which both remove overloads use. clone rebuilds every entry through createAnError, so the clone
 * shares no VbolError, VbolCall or VbolColumn object with the source.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Vector;

import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError;

//-----------------------------------------------------------------------------
// List of VbolError objects
//-----------------------------------------------------------------------------
public class VbolErrorList extends Vector implements Cloneable
{
   /*-----------------------------------------------------------------------
   //                      Constructors
   //------------------------------------------------------------------------*/
   public VbolErrorList()
   {
   }

   /**
    * size is the initial capacity and allocSize the amount Vector grows by when full; an allocSize
    * of zero or less makes Vector double its capacity instead.
    */
   public VbolErrorList (int size, int allocSize)
   {
      super (size, allocSize);
   }

   /*-----------------------------------------------------------------------
   //                      Public Methods
   //------------------------------------------------------------------------*/
   public static VbolError createAnError()
   {
      // The string fields set here start as "" and calls as an empty array, so readers of a fresh
      // error do not meet null in them.
      VbolError error = new VbolError();

      error.destination = "";
      error.destID = "";
      error.source = "";
      error.sourceID = "";
      error.startTime = "";
      error.numCalls = 0;
      error.calls = new VbolCall[0];

      return error;
   }

   /**
    * Field values are copied as they are; only the calls array and its columns are rebuilt, so
    * changing a call in the copy leaves the source's calls untouched.
    */
   public static VbolError createAnError(VbolError error)
   {
      VbolError copy = new VbolError();

      copy.destination = error.destination;
      copy.destID = error.destID;
      copy.source = error.source;
      copy.sourceID = error.sourceID;
      copy.startTime = error.startTime;
      copy.numCalls = error.numCalls;
      copy.calls = createCallList(error.calls);

      return copy;
   }

   /**
    * A null array yields a zero-length array. Otherwise each call and each of its columns becomes
    * a new object holding the same field values, and a call with null columns gets a zero-length
    * columns array.
    */
   public static VbolCall[] createCallList(VbolCall[] calls)
   {
      // If calls is not initialized, return an empty list
      if (calls == null)
      {
         return (new VbolCall[0]);
      }

      int size = calls.length;

      VbolCall copies[] = new VbolCall[size];

      for (int i = 0; i < size; i++)
      {
         VbolCall call = new VbolCall();

         call.callID = calls[i].callID;
         call.table = calls[i].table;
         call.schema = calls[i].schema;
         call.operation = calls[i].operation;
         call.error = calls[i].error;

         if (calls[i].columns == null)
         {
            call.columns = new VbolColumn[0];
         }
         else
         {
            VbolColumn columns[] = new VbolColumn[calls[i].columns.length];

            for (int j = 0; j < columns.length; j++)
            {
               VbolColumn column = new VbolColumn();

               column.name = calls[i].columns[j].name;
               column.type = calls[i].columns[j].type;
               column.originalValue = calls[i].columns[j].originalValue;
               column.newValue = calls[i].columns[j].newValue;
               column.currentValue = calls[i].columns[j].currentValue;

               columns[j] = column;
            }

            call.columns = columns;
         }

         copies[i] = call;
      }

      return (copies);
   }

   public void addError(VbolError error)
   {
      addElement(error);
   }

   /**
    * Removes the entry at the given position; the short is widened to int.
    */
   public void removeColumn(short index)
   {
      removeElementAt((int)index);
   }

   public VbolError errorAtIndex(int index)
   {
      return ((VbolError)elementAt(index));
   }

   /**
    * Overloads Vector.removeElement(Object): a VbolError-typed argument matches by destID rather
    * than by identity, removing the first entry with that destID. Nothing changes when no entry
    * matches.
    */
   public void removeElement(VbolError error)
   {
      short i = findErrorIndex(error.destID);

      if (i != -1)
      {
         removeElementAt(i);
      }
   }

   public void removeElement(String destID)
   {
      short i = findErrorIndex(destID);

      if (i != -1)
      {
         removeElementAt(i);
      }
   }

   /**
    * Linear scan that returns the first entry whose destID equals the argument, or -1. The loop
    * also stops past Short.MAX_VALUE so the index fits a short: with 40000 entries and the only
    * match at 35000, the scan ends at 32768 and returns -1.
    */
   public short findErrorIndex(String destID)
   {
      short index = -1;

      for (int i = 0; i < size() && i <= Short.MAX_VALUE; i++)
      {
         if (errorAtIndex(i).destID.equals(destID))
         {
            index = (short) i;

            break;
         }
      }

      return (index);
   }

   public void insertErrorAt(VbolError error, int index)
   {
      insertElementAt(error, index);
   }

   public void setErrorAt(VbolError error, int index)
   {
      setElementAt(error, index);
   }

   public void removeAllErrors()
   {
      removeAllElements();
   }

   public Object clone()
   {
      // Builds the clone directly rather than through Vector.clone, keeping the source's capacity
      // and increment and deep-copying each entry with createAnError; a non-VbolError entry makes
      // the cast throw ClassCastException.
      VbolErrorList cObj = new  VbolErrorList(elementData.length, capacityIncrement);

      for (int i = 0; i < elementCount; i++)
      {
         cObj.addElement(createAnError((VbolError)elementData[i]));
      }

      return (cObj);
   }
}
