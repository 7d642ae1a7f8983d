/*
 * Holds a CommentAdapter$ViewHolder until unbind is called; unbind only clears that reference.
 */
package com.ralrara.framework.adapter;

import butterknife.Unbinder;

/**
 * 评论适配器的ViewHolder绑定
 */
public class CommentViewHolderUnbinder<T extends CommentAdapter$ViewHolder> implements Unbinder
{
    private T target;

    protected CommentViewHolderUnbinder(T target)
    {
        this.target = target;
    }

    @Override
    public void unbind()
    {
        this.target = null;
    }
}
