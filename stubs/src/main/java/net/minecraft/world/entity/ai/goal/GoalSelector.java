// Stand-in for Minecraft 1.20.1 host code, not the game: runs goals plainly: a running goal continues or stops, the others start by priority when they can; a goal takes its flags (move, look, target) from running goals of lower priority, and waits while a goal of the same or higher priority holds one.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
	private final List<WrappedGoal> goals = new ArrayList<>();

	private static final class WrappedGoal {
		final int priority;
		final Goal goal;
		boolean running;

		WrappedGoal(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}

	public void m_25352_(int priority, Goal goal) {
		goals.add(new WrappedGoal(priority, goal));
		goals.sort(Comparator.comparingInt(w -> w.priority));
	}

	public void tick() {
		for (WrappedGoal wrapped : goals) {
			if (wrapped.running && !wrapped.goal.m_8045_()) {
				wrapped.running = false;
				wrapped.goal.m_8041_();
			}
		}
		for (WrappedGoal wrapped : goals) {
			if (wrapped.running || !canTakeFlags(wrapped) || !wrapped.goal.m_8036_())
				continue;
			for (WrappedGoal other : goals) {
				if (other.running && !Collections.disjoint(other.goal.m_7684_(), wrapped.goal.m_7684_())) {
					other.running = false;
					other.goal.m_8041_();
				}
			}
			wrapped.running = true;
			wrapped.goal.m_8056_();
		}
		for (WrappedGoal wrapped : goals)
			if (wrapped.running)
				wrapped.goal.m_8037_();
	}

	private boolean canTakeFlags(WrappedGoal wrapped) {
		for (WrappedGoal other : goals)
			if (other.running && !Collections.disjoint(other.goal.m_7684_(), wrapped.goal.m_7684_()) && (other.priority <= wrapped.priority || !other.goal.m_6767_()))
				return false;
		return true;
	}
}
