package unnamed;

/** A scroller that flings content, as FlingScroller does with the platform's Scroller. */
public abstract class BaseScroller {
	public abstract boolean computeOffset();

	public abstract void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY,
			int maxY, int overX, int overY);

	public abstract void forceFinish(boolean finished);

	public abstract boolean isFinished();

	public abstract int getCurrentX();

	public abstract int getCurrentY();
}
