/*
 * Stand-in for AndEngine's VertexBufferObjectManager (no registry serves AndEngine): nothing is drawn,
 * so it holds no buffers.
 */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
