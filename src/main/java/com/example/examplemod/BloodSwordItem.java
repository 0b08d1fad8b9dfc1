/*
 * Defines a netherite-tier sword with three server-side abilities and the tick-driven particle
 * effects they start. A plain right-click damages living entities around the player and queues
 * AbsorbBeam entries. A sneaking right-click damages, knocks back and slows them, then queues a
 * ShockwaveRing. activateSelfBuff applies four effects and draws wings. AbsorbBeam and
 * ShockwaveRing keep static ACTIVE lists that their own server-tick handlers advance and prune,
 * while WingsAura redraws every player tick for as long as the player keeps the buff's first
 * effect at amplifier 1 or higher. All three abilities write one shared item cooldown.
 */
package com.example.examplemod;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

/**
 * BloodSwordItem
 * - 우클릭: 반경 10블록 AOE 흡수(파티클 빔)
 * - Shift+우클릭: 원형 충격파(넉백 & 슬로우)
 * - V(자가 버프): 10초 버프 이펙트, 버프가 유지되는 동안 날개 파티클
 */
public class BloodSwordItem extends SwordItem {

    // === 속성 UUID (단일 정의) ===
    private static final UUID ATTACK_DAMAGE_UUID = UUID.fromString("b3c7f6a0-8b7d-4c8e-917a-100000000001");
    /**
     * Two separate fixed UUIDs, one per modifier put into the same map below.
     */
    private static final UUID ATTACK_SPEED_UUID  = UUID.fromString("b3c7f6a0-8b7d-4c8e-917a-100000000002");

    // === 공격력/공격속도 설정 ===
    private static final double ATK_DAMAGE_ADD = 20.0;
    private static final double ATK_SPEED_ADD  = -2.2; // 툴팁 표시 공격 속도 1.8
    /**
     * Built once in the constructor and returned for the main hand in place of the superclass map;
     * other slots fall back to super.
     */
    private final Multimap<Attribute, AttributeModifier> modifiers;

    // === 전투 설정 ===
    private static final int    RADIUS_AOE               = 10;    // 10블록(파티클은 직선빔)
    /**
     * Applied to the player's current attack damage attribute value when the plain right-click is
     * used: a value of 20 becomes 30 per target.
     */
    private static final double DAMAGE_MULTIPLIER        = 1.5;   // 무기 데미지 ×1.5
    /**
     * In ticks; 120 is the 6 seconds in the comment, and it is set after every plain right-click
     * whether or not anything was hit.
     */
    private static final int    CD_RIGHTCLICK            = 20 * 6;// 6초

    // Shift + 우클릭 타격(충격파)
    private static final int    RADIUS_SHOCK             = 12;
    private static final double KNOCKBACK_STRENGTH       = 1.9;   // 넉백 세기
    /**
     * Passed straight through as the duration of the amplifier-0 slowness given to each damaged
     * target.
     */
    private static final int    SLOW_TICKS               = 20 * 3;// 슬로우 3초
    private static final int    CD_SHIFT                 = 20 * 8;// 쿨다운 8초

    //자가 버프(V 키) 설정
    /** V/부가 조작으로 호출 */
    public void activateSelfBuff(Level level, Player player, ItemStack stack) {
        // This item's single cooldown entry is written by the buff and by both right-click
        // abilities, so any one of them blocks the other two until it runs out.
        var cooldowns = player.m_36335_();
        if (cooldowns.m_41519_(this)) return;
        // The cooldown is checked before the side, so the client also returns early; only past
        // this return is the ServerLevel cast below valid.
        if (level.f_46443_) return;

        // 200 ticks. Amplifier 1 on each effect is level II, which is exactly what hasBuff tests
        // for with amplifier >= 1.
        int duration = 20 * 10; // 10s

        player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, duration, 1));  // 힘 II
        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, duration, 1));  // 신속 II
        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, duration, 1));  // 저항 II
        player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, duration, 1));  // 흡수 II

        // 날개 파티클
        WingsAura.start((ServerLevel) level, player);

        // 아이템 내구 1 소모
        stack.m_41622_(1, player, p -> p.m_21166_(EquipmentSlot.MAINHAND));

        // 전체 쿨다운 30초
        cooldowns.m_41524_(this, 20 * 30);
    }

    // ServerPlayer로 호출할 때를 위한 오버로드
    public void activateSelfBuff(Level level, ServerPlayer player, ItemStack stack) {
        // The cast makes Java choose the Player overload; without it the call would resolve to
        // this method again and recurse until the stack overflows.
        activateSelfBuff(level, (Player) player, stack);
    }

    // ======================= 날개 파티클(힘 버프 유지 중 매 틱 생성, 빨강) =======================
    @Mod.EventBusSubscriber(modid = "bloodsword", bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class WingsAura {
        // 파라미터
        private static final int ARC_POINTS = 24;
        /**
         * Two feathers per arc point, so one frame draws 25 points × 3 ribs × 2 sides × 2 = 300
         * dust particles, plus 14 extra particles from rib 0.
         */
        private static final int FEATHERS_PER_POINT = 2;

        /**
         * Half-width of the random scatter: each feather lands within ±0.045 blocks of its arc
         * point on each axis.
         */
        private static final double ARC_NOISE          = 0.045;
        // 어깨 높이 비율(키 기준)
        private static final double SHOULDER_HEIGHT = 0.9;
        // WIDTH: 좌우로 펼쳐지는 폭, RANGE: 뒤로 뻗는 길이
        private static final double WING_WIDTH = 1.7;
        /**
         * Backward reach grows with 1 − cos(tπ), so at the tip it is twice this value, 2.4 blocks
         * on rib 0.
         */
        private static final double WING_RANGE = 1.20;
        // Y 방향 기본 높이 곡선 (아치형)
        private static final double WING_LIFT_AMPLITUDE = 0.33;

        private static final double BASE_FORWARD_OFFSET = 0.6; // 어깨에서 등 뒤로 띄우는 거리

        // 파티클 크기: 날개 뿌리 → 끝
        private static final float PARTICLE_SIZE_ROOT = 1.2f;
        /**
         * Size shrinks linearly from root to tip along t.
         */
        private static final float PARTICLE_SIZE_TIP = 0.8f;

        // 각 리브(아치)별 폭/길이 배율 및 Y 오프셋
        private static final double[] RIB_WIDTH_MULT = {1.0, 0.82, 0.64};
        /**
         * Indexed by rib 0..2 together with RIB_Y_OFFSETS and RIB_COLORS; each array needs at
         * least three entries because spawnFrame loops rib from 0 to 2.
         */
        private static final double[] RIB_RANGE_MULT = {1.0, 0.86, 0.72};
        private static final double[] RIB_Y_OFFSETS  = {0.06, 0.0, -0.06}; // 겹침 방지
        private static final Vector3f[] RIB_COLORS = new Vector3f[]{
                new Vector3f(1.0f, 0.08f, 0.08f),
                new Vector3f(0.93f, 0.06f, 0.06f),
                new Vector3f(1.0f, 0.14f, 0.1f)
        };

        /**
         * Draws one frame at once and plays a sound a single time; every later frame comes from
         * onPlayerTick while hasBuff holds.
         */
        public static void start(ServerLevel level, Player player) {
            spawnFrame(level, player);
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_12513_, SoundSource.PLAYERS, 1.0f, 1.0f);
        }

        /**
         * True while the effect granted first in activateSelfBuff is present at amplifier 1 or
         * higher with time left, whatever gave it, so the same effect from another source also
         * keeps the wings drawn.
         */
        private static boolean hasBuff(Player p) {
            var eff = p.m_21124_(MobEffects.f_19600_);
            return eff != null && eff.m_19564_() >= 1 && eff.m_19557_() > 0;
        }

        /**
         * Rebuilds the whole wing shape from the player's current facing and position, so the
         * wings turn and move with the player on every call.
         */
        private static void spawnFrame(ServerLevel level, Player player) {
            Vec3 look = player.m_20154_();
            Vec3 horiz = new Vec3(look.f_82479_, 0, look.f_82481_);
            // Looking almost straight up or down leaves nearly no horizontal component; a fixed +Z
            // direction is used then so the normalization below still gets a usable vector.
            if (horiz.m_82556_() < 1.0E-4) horiz = new Vec3(0, 0, 1);
            horiz = horiz.m_82541_();

            // (−z, 0, x) is the horizontal perpendicular of horiz; because side takes both −1 and
            // +1, its sign only decides which wing is drawn first.
            Vec3 left = new Vec3(-horiz.f_82481_, 0, horiz.f_82479_).m_82541_(); // 수평면 기준 좌측 벡터

            // --- 날개 루트 기준점 계산 (어깨 높이)
            Vec3 shoulder = player.m_20182_().m_82520_(0, player.m_20206_() * SHOULDER_HEIGHT, 0);
            // 등 뒤쪽(음의 look 방향)으로 이동
            Vec3 base = shoulder.m_82546_(horiz.m_82490_(BASE_FORWARD_OFFSET));

            // The player's own random source drives colour jitter and feather scatter, so
            // consecutive frames differ.
            RandomSource rand = player.m_217043_();

            // 좌/우 반전 루프
            for (int side = -1; side <= 1; side += 2) {
                // 각 리브별 파티클 파라미터 결정
                for (int rib = 0; rib < 3; rib++) {
                    double widthMul = RIB_WIDTH_MULT[rib];
                    double rangeMul = RIB_RANGE_MULT[rib];
                    // 리브별 Y 오프셋(겹침 방지)
                    double yOffset  = RIB_Y_OFFSETS[rib];
                    Vector3f baseColor = RIB_COLORS[rib];

                    // i runs to ARC_POINTS inclusive, giving 25 points with t from 0 to 1 in steps
                    // of 1/24.
                    for (int i = 0; i <= ARC_POINTS; i++) {
                        // Rib 0 at t = 0.5: lateral = 1.7·sin(0.45π) ≈ 1.68, forward = 1.2·(1 −
                        // cos(π/2)) = 1.2, lift = 0.33 + 0.06 = 0.39. At t = 1 lateral drops to
                        // 1.7·sin(0.9π) ≈ 0.53 while forward reaches 2.4, so the tip curls back
                        // toward the centre line.
                        double t = i / (double) ARC_POINTS; // 0..1
                        // 좌우 폭: 중간이 가장 넓게 (sin)
                        // X(좌우)
                        double lateral = WING_WIDTH * widthMul * Math.sin(t * Math.PI * 0.9); // 0.9π 로 당김 -> 초반 빨리 퍼짐
                        // Z(전후): 1-cos 로 점점 뒤로 뻗음
                        double forward = WING_RANGE * rangeMul * (1.0 - Math.cos(t * Math.PI));
                        // Y(상하): 중앙 봉오리 형태 (sin) + 리브별 오프셋
                        double lift = WING_LIFT_AMPLITUDE * Math.sin(t * Math.PI) + yOffset;
                        // 좌우 반전
                        Vec3 p = base
                                .m_82549_(left.m_82490_(side * lateral))
                                .m_82546_(horiz.m_82490_(forward))
                                .m_82520_(0, lift, 0);
                        // At t = 0.5 this gives 1.2 + (0.8 − 1.2)·0.5 = 1.0.
                        float size = PARTICLE_SIZE_ROOT + (float) ((PARTICLE_SIZE_TIP - PARTICLE_SIZE_ROOT) * t);
                        // baseColor 기반 약간의 명암 변주
                        float cJit = (float)(rand.m_188500_()*0.06 - 0.03);
                        // Jitter lies in [−0.03, 0.03) and is scaled down for green and blue so
                        // the hue stays red; clamping keeps every channel in 0..1, e.g. rib 0 red
                        // 1.0 + 0.02 stays 1.0.
                        float cr = Math.min(1f, Math.max(0f, baseColor.x + cJit));
                        float cg = Math.min(1f, Math.max(0f, baseColor.y + cJit*0.6f));
                        float cb = Math.min(1f, Math.max(0f, baseColor.z + cJit*0.4f));
                        Vector3f col = new Vector3f(cr, cg, cb);
                        // Both feathers share this point's colour and size but get independent
                        // offsets.
                        for (int k = 0; k < FEATHERS_PER_POINT; k++) {
                            double nx = (rand.m_188500_() - 0.5) * 2 * ARC_NOISE;
                            double ny = (rand.m_188500_() - 0.5) * 2 * ARC_NOISE;
                            double nz = (rand.m_188500_() - 0.5) * 2 * ARC_NOISE;
                            level.m_8767_(new DustParticleOptions(col, size), p.f_82479_ + nx, p.f_82480_ + ny, p.f_82481_ + nz, 1, 0, 0, 0, 0);
                        }
                        // Only the outer rib gets this extra particle, on points 0, 4, …, 24,
                        // which is seven per side.
                        if (rib==0 && i % 4 == 0) {
                            level.m_8767_(ParticleTypes.f_123797_, p.f_82479_, p.f_82480_, p.f_82481_, 1, 0, 0, 0, 0);
                        }
                    } // 포인트 끝 (리브 내)
                } // 리브 반복 끝
            } // 좌우 끝
        }

        /**
         * Fires for every player; the END filter keeps it to one pass per tick, and the
         * ServerPlayer pattern gives the typed reference used below.
         */
        @SubscribeEvent
        public static void onPlayerTick(TickEvent.PlayerTickEvent e) {
            if (e.phase != TickEvent.Phase.END) return;

            // 서버에서만 실행
            if (e.player.m_9236_().f_46443_) return;
            if (!(e.player instanceof ServerPlayer sp)) return;

            // 버프 없으면 프레임 생성 중단
            if (!hasBuff(sp)) return;

            // A full frame every tick while the buff lasts, about 314 particles per buffed player
            // per tick.
            spawnFrame((ServerLevel) sp.m_9236_(), sp);
            // The sound plays only when f_19797_ is a multiple of 8, so at most once every 8
            // ticks.
            if (sp.f_19797_ % 8 == 0) {
                sp.m_9236_().m_6263_(null, sp.m_20185_(), sp.m_20186_(), sp.m_20189_(),
                        SoundEvents.f_12230_, SoundSource.PLAYERS, 0.12f, 1.2f);
            }
        }
    }

    // ---- 흡혈 파티클 빔(적 → 플레이어 직선 보간, 틱당 24개, jitter) ----
    @Mod.EventBusSubscriber(modid = "bloodsword", bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class AbsorbBeam {
        /**
         * Shared by every beam on the server; entries are added from the item's server-side use
         * and removed only in onServerTick.
         */
        private static final List<AbsorbBeam> ACTIVE = new ArrayList<>();

        private final ServerLevel level;
        /**
         * The end point follows this player on every step, while start stays where the source
         * entity was when the beam was queued.
         */
        private final Player to;            // 타겟(플레이어)
        private final Vector3f red = new Vector3f(1.00f, 0.05f, 0.05f); // #FF0D0D
        /**
         * A beam takes maxTicks + 1 steps, since step draws for tick 0 through maxTicks inclusive.
         */
        private final int maxTicks;
        private int tick;

        // 빔 시작점(생성 시 적 위치)
        private Vec3 start;

        // 파라미터
        private static final int PER_TICK_PARTICLES = 24; // 틱당 24개
        private static final double JITTER = 0.15;        // 빔 주변 퍼짐
        private static final float SIZE_START = 1.9f;
        private static final float SIZE_END = 1.2f;
        private static final double HEIGHT_FACTOR = 0.50; // 몸 높이 비율

        private AbsorbBeam(ServerLevel level, LivingEntity from, Player to, int lifetime) {
            this.level = level;
            this.to = to;
            this.maxTicks = lifetime;
            this.tick = 0;

            // 시작점: '적 발 + 0.5×키' 정도가 가장 눈에 띔
            this.start = from.m_20182_().m_82520_(0, from.m_20206_() * HEIGHT_FACTOR, 0);
        }

        // 단일 호출용
        static void enqueue(ServerLevel level, LivingEntity from, Player to) {
            // 12~14틱
            int life = 12 + to.m_217043_().m_188503_(3); // 12,13,14
            // Every call adds a new entry and nothing merges them, so queuing the same source
            // twice draws two beams.
            ACTIVE.add(new AbsorbBeam(level, from, to, life));
        }

        // AOE 호출용: 반경 내 모든 적 -> to 로 빔 생성
        static void enqueueForAll(ServerLevel level, Player player, int radius) {
            // The search area is an axis-aligned box around the player's block, not a sphere, with
            // the same filter as aoeAbsorb. Each match gets a beam whether or not it was damaged,
            // so targets already hit in aoeAbsorb end up with two beams.
            AABB box = new AABB(player.m_20183_()).m_82400_(radius);
            List<LivingEntity> targets = level.m_6443_(
                    LivingEntity.class, box, e -> e.m_6084_() && e != player && !(e instanceof ArmorStand));
            for (LivingEntity mob : targets) enqueue(level, mob, player);
        }

        /**
         * Moves one dust cloud along the start-to-end line; the guard repeats onServerTick's
         * removal test, so a call after the end does nothing.
         */
        void step() {
            if (tick > maxTicks || !to.m_6084_()) return;

            // === 끝점(타겟) 실시간 갱신 ===
            Vec3 end = to.m_20182_().m_82520_(0, to.m_20206_() * HEIGHT_FACTOR, 0);

            // With maxTicks 12 at tick 6: t = 0.5, eased = 1 − 0.5³ = 0.875. The cloud sits 87.5%
            // of the way to the player with size 1.9 − 0.7·0.875 ≈ 1.29.
            double t = (double) tick / maxTicks;
            // 3차 이징(감속)
            double eased = 1.0 - Math.pow(1.0 - t, 3.0);

            // === 한 틱 위치를 시작점-끝점 선형 보간으로 산출 ===
            Vec3 p = start.m_165921_(end, eased);

            // === 크기 보간(시작 SIZE_START → 끝 SIZE_END) ===
            float size = SIZE_START + (float) ((SIZE_END - SIZE_START) * eased);

            // One option object serves all 24 particles of this step.
            DustParticleOptions dust = new DustParticleOptions(red, size);

            var rand = to.m_217043_();
            for (int i = 0; i < PER_TICK_PARTICLES; i++) {
                // Each offset falls within ±0.15 blocks on its axis.
                double ox = (rand.m_188500_() - 0.5) * 2.0 * JITTER;
                double oy = (rand.m_188500_() - 0.5) * 2.0 * JITTER;
                double oz = (rand.m_188500_() - 0.5) * 2.0 * JITTER;
                level.m_8767_(dust, p.f_82479_ + ox, p.f_82480_ + oy, p.f_82481_ + oz, 1, 0, 0, 0, 0);
            }

            // Incremented after drawing, so the last drawn step has eased = 1 and sits on the
            // player.
            tick++;
        }

        @SubscribeEvent
        public static void onServerTick(TickEvent.ServerTickEvent e) {
            if (e.phase != TickEvent.Phase.END || ACTIVE.isEmpty()) return;
            Iterator<AbsorbBeam> it = ACTIVE.iterator();
            while (it.hasNext()) {
                AbsorbBeam b = it.next();
                // Expired beams and beams whose target fails the liveness test are dropped through
                // the iterator, which allows removal during the loop without a
                // ConcurrentModificationException.
                if (b.tick > b.maxTicks || !b.to.m_6084_()) { it.remove(); continue; }
                b.step();
            }
        }
    }

    // ---- 지면 충격파 링(서버 틱마다 한 단계씩 확장) ----
    @Mod.EventBusSubscriber(modid = "bloodsword", bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class ShockwaveRing {
        /**
         * Pending rings, advanced and pruned by this class's onServerTick in the same way as
         * AbsorbBeam.ACTIVE.
         */
        private static final List<ShockwaveRing> ACTIVE = new ArrayList<>();

        private final ServerLevel level;
        private final Vec3 center;      // 시전자 주변 생성
        private final int maxRadius;    // 최대 반경
        /**
         * One ring is drawn per step, and the last one has radius maxRadius.
         */
        private final int ringCount;    // 얼마나 “점진적으로” 확장할지
        private final int interval;     // 링 간 간격(틱)
        private int tick;               // 경과 틱
        private int ringsSpawned;       // 이미 그려낸 링 개수
        private final Vector3f color;   // 링 색상

        private static final int POINTS_PER_RING = 64; // 링 하나의 파티클 수(성능/미관 타협)
        private static final float RING_SIZE = 1.8f;

        /**
         * The tick count is used only to pick ringCount; it does not otherwise set how long the
         * wave lasts.
         */
        public static void enqueue(ServerLevel level, Vec3 center, int maxRadius, int ticks, Vector3f color) {
            ACTIVE.add(new ShockwaveRing(level, center, maxRadius, ticks, color));
        }

        private ShockwaveRing(ServerLevel level, Vec3 center, int maxRadius, int totalTicks, Vector3f color) {
            this.level = level;
            this.center = center.m_82520_(0, 0.1, 0); // 지면에서 살짝 띄움
            this.maxRadius = maxRadius;
            this.color = color;

            // 점진적 파동 느낌: totalTicks를 몇 단계로 나눌지 결정 (최소 3, 최대 8단계)
            this.ringCount = Math.max(3, Math.min(8, totalTicks)); // 1틱 간격
            // With an interval of 1, every step draws a ring, so ringCount is the number of ticks
            // the wave takes: the use call passes 14, which clamps to 8 rings over 8 ticks.
            this.interval = 1;
            this.tick = 0;
            this.ringsSpawned = 0;
        }

        /**
         * Draws three concentric circles 0.25 blocks apart around radius, with 64 evenly spaced
         * points each, so 192 particles per ring.
         */
        private void spawnRing(double radius) {
            // DustParticleOptions을 사용해 색상과 크기 적용
            DustParticleOptions particle = new DustParticleOptions(color, RING_SIZE);

            // 세 겹 링(안쪽/가운데/바깥쪽)으로 밀도 올려 더 '찬' 느낌
            final double BAND_SPACING = 0.25; // 겹침 간격
            for (int band = -1; band <= 1; band++) {
                // The first ring of a radius-12, 8-ring wave has radius 1.5, giving bands at 1.25,
                // 1.5 and 1.75. The 0.5 floor keeps a band from collapsing to or below zero.
                double r = Math.max(0.5, radius + band * BAND_SPACING);
                for (int i = 0; i < POINTS_PER_RING; i++) {
                    double ang = (Math.PI * 2) * i / POINTS_PER_RING;
                    double x = center.f_82479_ + r * Math.cos(ang);
                    double z = center.f_82481_ + r * Math.sin(ang);
                    // count=1, 속도 0으로 제자리 파티클
                    level.m_8767_(particle, x, center.f_82480_, z, 1, 0, 0, 0, 0.0);
                }
            }
        }

        void step() {
            // 일정 간격으로만 링을 새로 그려 "퍼지는" 느낌
            if (tick % interval == 0 && ringsSpawned < ringCount) {
                // Ring n, counting from 0, gets radius maxRadius·(n+1)/ringCount: 1.5, 3.0, …,
                // 12.0 for maxRadius 12 and 8 rings.
                double radius = maxRadius * ((ringsSpawned + 1) / (double) ringCount);
                spawnRing(radius);
                ringsSpawned++;
            }
            tick++;
        }

        @SubscribeEvent
        public static void onServerTick(TickEvent.ServerTickEvent e) {
            if (e.phase != TickEvent.Phase.END || ACTIVE.isEmpty()) return;
            Iterator<ShockwaveRing> it = ACTIVE.iterator();
            while (it.hasNext()) {
                ShockwaveRing r = it.next();

                // 모든 링을 다 그려냈으면 라이프사이클 종료
                if (r.ringsSpawned >= r.ringCount) {
                    // step never removes its own entry, so removal happens on the tick after the
                    // last ring is drawn.
                    it.remove();
                    continue;
                }
                r.step();
            }
        }
    }

    // --- 생성자 ---
    public BloodSwordItem(Properties props) {
        // The tier values and −2.4 passed here do not reach the main hand, because m_7167_ returns
        // modifiers for that slot instead of the superclass map.
        super(Tiers.NETHERITE, 0, -2.4f, props);
        // Adds 20 to the same attribute the abilities read for their damage, and −2.2 to the
        // second one; the map is immutable and shared by every stack of this item.
        this.modifiers = new ImmutableMultimap.Builder<Attribute, AttributeModifier>()
                .put(Attributes.f_22281_,
                        new AttributeModifier(ATTACK_DAMAGE_UUID, "Weapon modifier",
                                ATK_DAMAGE_ADD, AttributeModifier.Operation.ADDITION))
                .put(Attributes.f_22283_,
                        new AttributeModifier(ATTACK_SPEED_UUID, "Weapon modifier",
                                ATK_SPEED_ADD, AttributeModifier.Operation.ADDITION))
                .build();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? modifiers : super.m_7167_(slot);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tip, TooltipFlag flag) {
        // These tooltip numbers are literal text, not read from the constants, so changing a
        // radius, cooldown or multiplier needs a matching edit here.
        tip.add(Component.m_237113_("공격 속도: 1.8").m_130940_(ChatFormatting.GRAY));

        if (Screen.m_96638_()) {
            tip.add(Component.m_237113_("[우클릭] 흡수 폭발").m_130940_(ChatFormatting.DARK_RED));
            tip.add(Component.m_237113_("  반경 10, 무기 데미지 ×1.5, 적중 시 붉은 흡수 이펙트").m_130940_(ChatFormatting.GRAY));
            tip.add(Component.m_237113_("  쿨다운: 6초").m_130940_(ChatFormatting.DARK_GRAY));

            tip.add(Component.m_237113_("[쉬프트+우클릭] 원형 충격파").m_130940_(ChatFormatting.AQUA));
            tip.add(Component.m_237113_("  반경 12, 현재 무기 공격력, 넉백↑, 구속 I(3초)").m_130940_(ChatFormatting.GRAY));
            tip.add(Component.m_237113_("  쿨다운: 8초").m_130940_(ChatFormatting.DARK_GRAY));

            tip.add(Component.m_237113_("[V] 자가 버프").m_130940_(ChatFormatting.GREEN));
            tip.add(Component.m_237113_("  힘 II, 신속 II, 저항 II, 흡수 II (각 10초) + 붉은 날개 오라").m_130940_(ChatFormatting.GRAY));
            tip.add(Component.m_237113_("  쿨다운: 30초").m_130940_(ChatFormatting.DARK_GRAY));
        } else {
            tip.add(Component.m_237113_("Shift 키를 누르면 스킬 설명이 펼쳐집니다.").m_130940_(ChatFormatting.DARK_GRAY));
        }
    }

    // --- 우클릭: 흡수 AOE / Shift+우클릭: 충격파 ---
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Checked before the side test, so a cooling-down item also returns early with the stack
        // on the client.
        ItemStack stack = player.m_21120_(hand);
        // 쿨다운 중이면 즉시 차단
        if (player.m_36335_().m_41519_(this)) return InteractionResultHolder.m_19100_(stack);
        // All damage, queued effects, sounds, durability and cooldown happen only on the server;
        // the client falls straight through to the final return.
        if (!level.f_46443_) {
            ServerLevel server = (ServerLevel) level;
            boolean sneaking = player.m_6144_();

            if (sneaking) {
                // Shift + RMB: 원형 충격파 (넉백, 슬로우, 적중 시 내구1)
                float damage = (float) player.m_21051_(Attributes.f_22281_).m_22135_();
                int hits = shockwave(server, player, RADIUS_SHOCK, damage, KNOCKBACK_STRENGTH, SLOW_TICKS);
                // The ring is centred where the player stood at cast time and does not follow
                // them; 14 yields 8 rings.
                ShockwaveRing.enqueue(server, player.m_20182_(), RADIUS_SHOCK, /*totalTicks*/ 14, new Vector3f(1f, 0f, 0f));

                server.m_5594_(null, player.m_20183_(),
                        SoundEvents.f_12541_, SoundSource.WEATHER, 0.7f, 0.55f);

                // Durability drops by 1 only when at least one target took damage, but the
                // cooldown below is set even on a miss.
                if (hits > 0) stack.m_41622_(1, player, p -> p.m_21190_(hand));
                player.m_36335_().m_41524_(this, CD_SHIFT);

            } else {
                // 일반 RMB: 흡수 AOE (적중 시 내구1)
                float damage = (float) (player.m_21051_(Attributes.f_22281_).m_22135_() * DAMAGE_MULTIPLIER);
                // An attribute value of 25, for example, gives 37.5 damage to each target.
                int hits = aoeAbsorb(server, player, RADIUS_AOE, damage);
                AbsorbBeam.enqueueForAll(server, player, RADIUS_AOE);
                server.m_5594_(null, player.m_20183_(),
                        SoundEvents.f_11937_, SoundSource.PLAYERS, 0.9f, 0.55f);
                server.m_5594_(null, player.m_20183_(),
                        SoundEvents.f_144098_, SoundSource.PLAYERS, 0.60f, 0.5f);

                // Same rule as the sneaking branch: durability is spent only on a hit, and the
                // cooldown is always set.
                if (hits > 0) stack.m_41622_(1, player, p -> p.m_21190_(hand));
                player.m_36335_().m_41524_(this, CD_RIGHTCLICK);
            }
        }
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    // ---------------------- 효과 구현 ----------------------

    private int aoeAbsorb(ServerLevel server, Player player, int radius, float damage) {
        // Same box and filter as in shockwave and AbsorbBeam.enqueueForAll, so other players
        // inside the box are included.
        AABB box = new AABB(player.m_20183_()).m_82400_(radius);
        List<LivingEntity> targets = server.m_6443_(
                LivingEntity.class, box, e -> e.m_6084_() && e != player && !(e instanceof ArmorStand));

        int hit = 0;
        for (LivingEntity mob : targets) {
            // Only targets for which this call returns true count as hits and get a beam. The
            // damage is the amount from the caller.
            if (mob.m_6469_(server.m_269111_().m_269075_(player), damage)) {
                hit++;
                AbsorbBeam.enqueue(server, mob, player);
            }
        }
        return hit;
    }

    /**
     * Same target search as aoeAbsorb. Knockback and slowness go only to targets whose damage call
     * returned true, and the returned count decides whether the sword loses durability.
     */
    private int shockwave(ServerLevel server, Player player, int radius, float damage, double kb, int slowTicks) {
        AABB box = new AABB(player.m_20183_()).m_82400_(radius);
        List<LivingEntity> targets = server.m_6443_(
                LivingEntity.class, box, e -> e.m_6084_() && e != player && !(e instanceof ArmorStand));

        int hit = 0;
        for (LivingEntity mob : targets) {
            if (mob.m_6469_(server.m_269111_().m_269075_(player), damage)) {
                hit++;
                // 넉백
                mob.m_147240_(kb, player.m_20185_() - mob.m_20185_(), player.m_20189_() - mob.m_20189_());
                // 구속 I 부여
                mob.m_7292_(new MobEffectInstance(MobEffects.f_19597_, slowTicks, 0));
            }
        }
        return hit;
    }

}
