/*
 * Works out which entries differ between two string arrays and turns them into data-source events.
 * A first pass flags entries of each array that have no partner in the other, either by a merge
 * walk from the end of both arrays or, for unsorted input, by a backward search. A second pass
 * groups each run of adjacent flagged entries into one event holding its start index and length.
 * Both output vectors are emptied and refilled on each call, and every event is stamped with the
 * given owner.
 */
package oracle.sysman.vt.audmgr.common;

import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;

/**
 * 
 *
 * This is a utility class to simplify the manufacturing of OneDDataSourceEvent.
 * It compares an old array of strings with a new one and then determines
 * what to remove and what to insert to keep them in sync, and then
 * constructs events to perform that action.
 *
 */
public class AMDataSourceUtil
{
// Items of results missing from currentData produce interval removed events (2002) in internalRemoves,
// items of currentData missing from results produce interval added events (2001) in internalInserts.
// With sortInput both arrays are expected to be sorted.
public static final void generateRefreshEvent(String[] results, String[] currentData, boolean sortInput,
                                              Vector internalRemoves, Vector internalInserts,
                                              OneDDataSource owner)
     {
         // A null or empty array counts as zero entries, so every entry of the other array ends up
         // flagged.
         int newcount = 0;
         if((results != null) && (results.length > 0))
         {
             newcount = results.length;
         }

         int oldcount = 0;
         if((currentData != null) && (currentData.length > 0))
         {
             oldcount = currentData.length;
         }

         int newcount1 = 0;
         int oldcount1 = 0;
         // aboolean flags unmatched entries of currentData and aboolean1 flags those of results;
         // both start all false.
         boolean aboolean[] = new boolean[oldcount];
         boolean aboolean1[] = new boolean[newcount];
	 
	 newcount1 = newcount-1;
         oldcount1 = oldcount-1;
         
         if(sortInput)
         {
             // Merge walk from the last entries: equal entries pair up, and the larger entry has
             // no partner. Example: with results {A, B, D} and currentData {A, C, D}, D matches D,
             // C > B flags C, A < B flags B, and A matches A.
             while((newcount1 >= 0) && (oldcount1 >= 0))
             {
                 int j1 = currentData[oldcount1].compareTo(results[newcount1]);
                 if(j1 == 0)
                 {
                     aboolean1[newcount1] = false;
                     aboolean[oldcount1] = false;
                     newcount1--;
                     oldcount1--;
                 } else
                 if(j1 > 0)
                 {
                     aboolean[oldcount1] = true;
                     oldcount1--;
                 } else
                 {
                     aboolean1[newcount1] = true;
                     newcount1--;
                 }
             }

             // Whatever one side has left after the other runs out has no partner.
             while(newcount1 >= 0) 
             {
                 aboolean1[newcount1] = true;
                 newcount1--;
             }

             while(oldcount1 >= 0) 
             {
                 aboolean[oldcount1] = true;
                 oldcount1--;
             }
         } else
         {
             while((newcount1 >= 0) && (oldcount1 >= 0))
             {
                 boolean flag = false;
                 int k = -1;
                 // Searches currentData backwards from its unconsumed end. A hit at k flags the
                 // skipped entries k+1..oldcount1 and moves the end to k - 1, so matches keep the
                 // order of both arrays.
                 for(k = oldcount1; k >= 0; k--)
                 {
                     if(results[newcount1].equals(currentData[k]))
                     {
                         flag = true;
                         break;
                     }
                 }

                 if(flag)
                 {
                     aboolean1[newcount1] = false;
                     newcount1--;

                     aboolean[k] = false;
                     for(int i1 = k + 1; i1 <= oldcount1; i1++)
                     {
                         aboolean[i1] = true;
                     }

                     oldcount1 = k - 1;
                 } else
                 {
                     // No copy remains in the unconsumed part of currentData, so this results
                     // entry is flagged.
                     aboolean1[newcount1] = true;
                     newcount1--;
                 }
             }

             while(newcount1 >= 0) 
             {
                 aboolean1[newcount1] = true;
                 newcount1--;
             }

             while(oldcount1 >= 0) 
             {
                 aboolean[oldcount1] = true;
                 oldcount1--;
             }
         }


         newcount1 = 0;
         if((internalRemoves != null) && (internalRemoves.size() > 0))
         {
             internalRemoves.removeAllElements();
         }
         for(; newcount1 < newcount; newcount1++)
         {
             int k1 = 0;
             if(aboolean1[newcount1])
             {
                 // Extends over adjacent flagged entries; e.g. flags at 2, 3 and 4 leave newcount1
                 // at 4 with k1 = 3, giving an event that starts at 4 - 3 + 1 = 2 with length 3.
                 for(k1 = 1; newcount1 + 1 < newcount && aboolean1[newcount1 + 1]; k1++)
                 {
                     newcount1++;
                 }

                 // Indexes in these events refer to positions in results; in the example above, B
                 // gives one event at index 1 of length 1.
                 OneDDataSourceEvent oned1 = new OneDDataSourceEvent(owner, 2002, newcount1 - k1 + 1, k1);
                 if(internalRemoves != null)
                 {
                     internalRemoves.addElement(oned1);
                 }
             }
         }

         oldcount1 = 0;
         if((internalInserts != null) && (internalInserts.size() > 0))
         {
             internalInserts.removeAllElements();
         }
         for(; oldcount1 < oldcount; oldcount1++)
         {
             int l1 = 0;
             if(aboolean[oldcount1])
             {
                 for(l1 = 1; oldcount1 + 1 < oldcount && aboolean[oldcount1 + 1]; l1++)
                 {
                     oldcount1++;
                 }

                 // Indexes in these events refer to positions in currentData; in the example
                 // above, C gives one event at index 1 of length 1.
                 OneDDataSourceEvent oned2 = new OneDDataSourceEvent(owner, 2001, oldcount1 - l1 + 1, l1);
                 if(internalInserts != null)
                 {
                     internalInserts.addElement(oned2);
                 }
             }
         }
     }
}
