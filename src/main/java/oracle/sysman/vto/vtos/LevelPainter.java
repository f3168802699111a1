/*
 * Paints hierarchy levels in a Grid by drawing an SMUILevel's name, optionally preceded by an
 * icon. getIconLevelPainter pairs a fixed level icon with a name painter. getHierarchyLevelPainter
 * stacks three layers: a null-data switch, a per-row indent, and then a position-dependent icon
 * joined to the shared name painter. Every painter and image set is built on first request and
 * kept in static fields.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.graphics.SynthesizingImageSet;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.AbstractPainterSwitcher;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.ImageSetPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.util.ImmInsets;

/**
 * Paints the names of SMUILevel objects.  It is used with a Grid to display
 * hierarchy levels.
 */
class LevelPainter extends TruncatingTextPainter
{
    /**
     * Paint-data key a caller can set to an SMUIDimension so the hierarchy icon uses that
     * dimension's level count rather than the grid's row count.
     */
    public static final Object DIMENSION_KEY = "dimension";

    private static LevelPainter _sInstance;
    private static Painter _sIconLevelPainter;
    private static Painter _sHierarchyPainter;

    private static final String _LEVEL_IMAGE = "images/level.gif";

    private LevelPainter()
    {
    }


    /**
     * Lazily created shared name painter, which is reused as the text half of the hierarchy
     * painter.
     */
    public static LevelPainter getInstance()
    {
        if (_sInstance==null)
        {
            _sInstance = new LevelPainter();
        }
        return _sInstance;
    }

    /**
     * This returns a Painter showing the level icon followed by the level name.
     */
    public static Painter getIconLevelPainter()
    {
        if (_sIconLevelPainter==null)
        {
            // The 13 passed to PainterJoiner is the same value the hierarchy painter uses, so both
            // layouts join icon and name the same way.
            _sIconLevelPainter = new PainterJoiner(
                new FixedBorderPainter(
                    new FixedImagePainter(
                        ImageUtils.getImageResource(LevelPainter.class, _LEVEL_IMAGE),
                        0),
                    0, 0, 0, 4), // Insets - horiz: 4 px on right, vert: no insets
                    new LevelPainter(),
                13);
        }
        return _sIconLevelPainter;
    }

    public static Painter getHierarchyLevelPainter()
    {
        if (_sHierarchyPainter==null)
        {
            // The switcher only delegates when the cell has paint data, so the inner painters
            // never receive null. They cast and dereference that data.
            _sHierarchyPainter = new Switcher(new IndentPainter(
                new PainterJoiner(new LevelImagePainter(), getInstance(), 13)));
        }
        return _sHierarchyPainter;
    }

    @Override
    protected String getStringData(PaintContext context)
    {
        // Paint data must be an SMUILevel; any other type fails the cast here.
        return ((SMUILevel)context.getPaintData(null)).getName();
    }

    private static class Switcher extends AbstractPainterSwitcher
    {
        public Switcher(Painter truePainter)
        {
            super(truePainter);
        }

        @Override
        protected boolean useTruePainter(PaintContext context)
        {
            return context.getPaintData(null)!=null;
        }
    }

    private static final class LevelImagePainter extends ImageSetPainter
    {
        // Cache the ImageSets
        private static ImageSet _sImageSet;
        private static ImageSet _sRootImageSet;
        private static ImageSet _sMiddleImageSet;
        private static ImageSet _sLeafImageSet;

        private static final String _LEVEL_NAME = "images/level.gif";
        private static final String _ROOT_NAME = "images/level-root.gif";
        private static final String _LEAF_NAME = "images/level-leaf.gif";
        private static final String _MIDDLE_NAME = "images/level-middle.gif";

        /**
         * Chooses the icon by the row's position among levelCount levels. For example, with 4
         * levels, row 0 gets the root image, row 3 gets the leaf image and rows 1–2 get the middle
         * image.
         */
        @Override
        protected ImageSet getImageSet(PaintContext context)
        {
            Cell cell = (Cell)context.getPaintData("Cell");
            int levelCount = 0;
            Object dimension = context.getPaintData(DIMENSION_KEY);
            if (dimension instanceof SMUIDimension)
            {
                // The hierarchy is looked up by the cell's column, so each column of the grid can
                // belong to a different hierarchy.
                levelCount = ((SMUIDimension)dimension).getHierarchy(cell.column).getLevelCount();
            }
            else
            {
                levelCount = ((Grid)context.getPaintData("Grid")).getRowCount();
            }

            // Tested before the row checks so a lone level shows the plain level icon rather than
            // the root one.
            if (levelCount==1)
            {
                if (_sImageSet==null)
                {
                    _sImageSet = _getImageSet(_LEVEL_NAME);
                }
                return _sImageSet;
            }
            if (cell.row==0)
            {
                if (_sRootImageSet==null)
                {
                    _sRootImageSet = _getImageSet(_ROOT_NAME);
                }
                return _sRootImageSet;
            }
            if (cell.row==levelCount - 1)
            {
                if (_sLeafImageSet==null)
                {
                    _sLeafImageSet = _getImageSet(_LEAF_NAME);
                }
                return _sLeafImageSet;
            }
            // else middle level
            if (_sMiddleImageSet==null)
            {
                _sMiddleImageSet = _getImageSet(_MIDDLE_NAME);
            }
            return _sMiddleImageSet;
        }

        private ImageSet _getImageSet(String imageResource)
        {
            Image levelImage = ImageUtils.getImageResource(LevelPainter.class, imageResource);
            // Wraps the single image so the image set can derive other states from it.
            return new SynthesizingImageSet(levelImage, 1);
        }
    }

    private static class IndentPainter extends AbstractBorderPainter
    {
        private static final int _INDENT = 7;

        public IndentPainter(Painter truePainter)
        {
            super(truePainter);
        }

        @Override
        protected ImmInsets getOwnInsets(PaintContext context)
        {
            Cell cell = (Cell)context.getPaintData("Cell");
            // 2: right-to-left reading direction, indent from the right
            if (context.getReadingDirection() == 2)
            {
                // Indent grows with depth. For example, row 3 is inset 3 * 7 = 21 px, on the right
                // side here and on the left side otherwise.
                return new ImmInsets(0, 0, 0, cell.row * _INDENT);
            }
            return new ImmInsets(0, cell.row * _INDENT, 0, 0);
        }

        @Override
        protected boolean isBorderTransparent(PaintContext context)
        {
            return true;
        }
    }

}
