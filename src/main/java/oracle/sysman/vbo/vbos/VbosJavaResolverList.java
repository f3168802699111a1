package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *
 * This class is a utility class used internally to
 * manage the Java resolvers list.
 *
 * @see       oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver
 *
 */
public class VbosJavaResolverList extends Vector implements Cloneable
{
    // Data Members ===============================================================
    public short      resolverOrdinal;
    
    public
    VbosJavaResolverList()
    {
        // Counter starts at 0. clone carries it over to the copy.
        resolverOrdinal=0;
    }
    
    /**
     *
     * Create a resolver with default parameters
     *
     * @param puResolverOrdinal resolver ordinal
     * @return  a new instance of VbosJavaResolver with default setup (empty)

     */
    public static VbosJavaResolver
    createAResolver(short puResolverOrdinal)
    {
        // Names start as empty strings, not null, so the equals calls in resolverWithName and
        // findResolverIndex can run on a fresh resolver.
        VbosJavaResolver jr = new VbosJavaResolver();
        jr.ordinal=puResolverOrdinal;
        jr.matchname="";
        jr.schemaname="";
        return jr;
    }
  
    /**
     * onApply
     */
     public void onApply() {
        // turn off the 'isNew' flag of the new resolvers
        for (int i=0;i<size();i++) {
            VbosJavaResolver jr = (VbosJavaResolver)elementAt(i);
            // Once applied, every resolver is no longer new, so the next comparison sees them as
            // existing.
            if (jr.isNew) {
                jr.isNew=false;}
        }
    }
  
    /**
     * addResolver
     * @param jjr resolver
     */
    public void
    addResolver(VbosJavaResolver jjr) {
        addElement(jjr);
    }
  
    /**
     * removeResolver at an index
     * @param aOrdinal resolver index
     */
    public void
    removeResolver(short aOrdinal) {
        // The argument is a list position, not the ordinal field. Out of range throws
        // ArrayIndexOutOfBoundsException.
        removeElementAt(aOrdinal);
    }
  
    /**
     * resolverAtIndex
     * @param index resolver index
     * @return resolver
     */
    public VbosJavaResolver
    resolverAtIndex(int index)
    {
        // An index at or past the end returns null. A negative index still throws from elementAt.
        if(index < size())
            return (VbosJavaResolver)elementAt(index);
        return null;
    }
  
    /**
     * resolverWithOrdinal
     * @param aOrdinal resolver ordinal
     * @return resolver or null
     */
    public VbosJavaResolver
    resolverWithOrdinal(int aOrdinal)
    {
        // Finds the first resolver whose ordinal field matches. Ordinals need not equal list
        // positions.
        for(int i = 0; i < size(); i++)
        {
            VbosJavaResolver resolver = (VbosJavaResolver)elementAt(i);
            if(resolver.ordinal==aOrdinal)
                return resolver;
        }
        return null;
    }
    /**
     * resolverWithName
     * @param matchName resolver name
     * @return resolver
     */
    public VbosJavaResolver
    resolverWithName(String matchName)
    {
        for(short i = 0; i < size(); i++)
        {
            VbosJavaResolver resolver = (VbosJavaResolver)elementAt(i);
            if ( resolver.matchname.equals(matchName))
                return resolver;
        }
        return null;
    }
  
    /**
     * findResolverIndex
     * @param matchName resolver name
     * @return index
     */
    public short
    findResolverIndex(String matchName)
    {
        // Returns -1 when no match name equals the argument. Comparison is case-sensitive. The
        // short counter limits the search to 32767 entries.
        short answer = -1;
        for(short i = 0; i < size(); i++)
        {
            if(resolverAtIndex(i).matchname.equals(matchName))
            {
                answer = i;
                break;
            }
        }
        return answer;
    }
  
    /**
     * insertResolverAt insert a specific resolver
     * @param jjr resolver
     * @param index resolver index
     */
    public void
    insertResolverAt(VbosJavaResolver jjr,int index)
    {
        insertElementAt(jjr, index);
    }
   
    /** Normally should not be used
     *  used when moving resolver down and up
     */
    public void
    setResolverAt(VbosJavaResolver resolver, int index)
    {
        setElementAt(resolver, index);
    }
  
    /**
     * removeAllResolvers
     */
    public void
    removeAllResolvers()
    {
        removeAllElements();
    }
  
    /**
     * moveResolverUp :
     * swap the resolver at index start with the previous one
     * @param start index
     */
    public void
    moveResolverUp(short start)
    {
        // Swaps with the previous entry, e.g. [A,B,C] with start 2 becomes [A,C,B]. At index 0
        // nothing moves.
        VbosJavaResolver temp = resolverAtIndex(start);
        if(start == 0) return;
        setResolverAt(resolverAtIndex(start-1), start);
        setResolverAt(temp, start-1);
    }
    /**
     * moveResolverDown :
     * swap the resolver at index start with the next one
     * @param start index
     */
    public void
    moveResolverDown(short start)
    {
        // Swaps with the next entry, e.g. [A,B,C] with start 0 becomes [B,A,C]. At the last index
        // nothing moves.
        VbosJavaResolver temp = resolverAtIndex(start);
        if(start == size() - 1) return;
        setResolverAt(resolverAtIndex(start+1), start);
        setResolverAt(temp, start + 1);
    }
  
    /**
     * clone :
     * clone the resolver list
     * @return a copy of the list
     */
    public Object
    clone()
    {
        // Each entry is rebuilt field by field, so changing a resolver in the copy never changes
        // this list.
        VbosJavaResolverList jrl = new VbosJavaResolverList();
        jrl.resolverOrdinal=resolverOrdinal;
        VbosJavaResolver resolver;
        for(int i=0;i<size();i++) {
            resolver = new VbosJavaResolver();
            VbosJavaResolver resolverClone = resolverAtIndex(i);
            resolver.ordinal=resolverClone.ordinal;
            resolver.matchname=resolverClone.matchname;
            resolver.schemaname=resolverClone.schemaname;
            resolver.isNew=resolverClone.isNew;
            jrl.addResolver(resolver);
        }
        return jrl;
    }
  
    // debug only
    public void
    dump()
    {
        VxxtTRACE.out("resolverOrdinal = "+resolverOrdinal);
        for(int i=0;i<size();i++) {
            VbosJavaResolver resolver = resolverAtIndex(i);
            VxxtTRACE.out("ordinal = "+resolver.ordinal);
            VxxtTRACE.out("matchname = "+resolver.matchname);
            VxxtTRACE.out("schemaname = "+resolver.schemaname);
            VxxtTRACE.out("isNew = "+resolver.isNew);
            VxxtTRACE.out("  ***  ");
        }
    }
    
}
