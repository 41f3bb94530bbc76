/*
 * Pairs a list of entity snapshots with the action that preceded them.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

data class Step(val snapshots: List<EntitySnapshot>, val lastAction: EntityAction)
