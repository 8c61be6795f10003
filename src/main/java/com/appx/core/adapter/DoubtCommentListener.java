package com.appx.core.adapter;

/** The screen a doubt's comment rows belong to (DoubtCommentsFragment); the rows only show. */
public interface DoubtCommentListener {
}
