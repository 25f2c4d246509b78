package animationcore;

/**
 * Stand-in for the UI toolkit's spring animation spec (outside code): the finite spec that the
 * enter and exit transitions default to, and that ErrorMapper.createSpec builds.
 */
public interface AnimationRunner extends ValueOps {
}
