/*
 * Maps a job id to the receiver that handles it, or null.
 */
package com.startapp.common.b.a;

public interface a_2 {
    b create(int receiverId);
}
