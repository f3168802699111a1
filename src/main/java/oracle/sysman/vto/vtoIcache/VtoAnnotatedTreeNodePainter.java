/*
 * Decorates a tree node painter by joining it to a padded text painter that draws an annotation
 * beside the node. The text painter asks its paint context for the IS_ANNOTATION key.
 * getPaintContext wraps the given context in a proxy that answers that key from the shuttle
 * backend for this node's name and side and passes every other key on. The annotation text follows
 * the enabled state through EnabledColorChange.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PaintContextProxy;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.painter.TextPainter;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;

/** Decorator painter that adds uniform annotation to tree node painters */
class  VtoAnnotatedTreeNodePainter extends PainterJoiner {

    /** Object passed through paint context to indicate annotation string */
    static final Object IS_ANNOTATION = new Object();
    
    VtoDbObjectsShuttleBackend m_shuttleBackend;
    int m_side;
    private static final int PAD = 10;
    private static final int BORDER_PAD = 1;

    VtoAnnotatedTreeNodePainter(Painter painter,
				VtoDbObjectsShuttleBackend shuttleBackend,
				int side) {
	// The node painter and the bordered annotation painter are joined; PAD and BORDER_PAD set the
	// border widths around the text.
	super(painter, 
	      new FixedBorderPainter(
		  new EnabledColorChange(new TextPainter(IS_ANNOTATION)),
		  0,PAD,0,BORDER_PAD,false),
	      13 // joining alignment flags
	      );
	m_shuttleBackend = shuttleBackend;
	m_side = side;
    }

    public Dimension getSize(PaintContext context) {
	// The reported size is always the preferred size.
	return getPreferredSize(context);
    }

    protected PaintContext getPaintContext(final VxxObjectName name,
					   final PaintContext context,
					   boolean selected,
					   boolean hasFocus) {
	// supplies the annotation text for IS_ANNOTATION, delegating everything else
	class AnnotationProxy extends PaintContextProxy {
		public Object getPaintData(Object key) {
		    // The key is compared by identity, so only the shared IS_ANNOTATION object gets the
		    // annotation; a null from the backend is passed on as the paint data.
		    if (key == IS_ANNOTATION) {
			return m_shuttleBackend.getAnnotationFor(name,m_side);
		    } else {
			return super.getPaintData(key);
		    }
		}

		public PaintContext getPaintContext() {
		    return context;
		}

	    }
	return new AnnotationProxy();
    }
    
    public void paint(PaintContext context, Graphics g, int x, int y) {
	// Forwards to the six-argument paint with 0, 0 placed before x and y.
	paint(context,g,0,0,x,y);
    }

}
