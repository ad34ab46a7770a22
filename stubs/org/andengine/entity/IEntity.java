/*
 * Stand-in for AndEngine's IEntity (no registry serves AndEngine): what a modifier sets on the entity
 * it runs on.
 */
package org.andengine.entity;

public interface IEntity {
	void setX(float pX);

	void setY(float pY);

	void setRotation(float pRotation);

	void setScale(float pScale);

	void setAlpha(float pAlpha);
}
