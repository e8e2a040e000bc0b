package app.core;

/**
 * Abstract base that only ties a fragment host to its two entry-point interfaces.
 */
public abstract class FragmentHostBase implements
        jb.b_2.b_3,
        lb.a_2
{}
