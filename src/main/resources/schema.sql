-- 伦理审查服务表结构，启动时执行，表不存在时创建

CREATE TABLE IF NOT EXISTS bs_review_project_main (
    id BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '主键id',
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP COMMENT '创建时间',
    create_id BIGINT COMMENT '创建人账号id',
    update_time DATETIME COMMENT '更新时间',
    state INT COMMENT '状态：1进行中、2已结束、3已终止、4已暂停',
    view_id VARCHAR(64) COMMENT '唯一id',
    current_review_stage INT COMMENT '当前审查阶段：11 递交资料、22 形式审查、33 审查、44 复审、55结束',
    review_result VARCHAR(64) COMMENT '当前审查结果',
    audits_type INT COMMENT '审查类型：1初审、2跟踪审查',
    meeting_type INT COMMENT '会议类型：1紧急、2非紧急',
    project_code VARCHAR(64) COMMENT '项目编码',
    project_name VARCHAR(255) COMMENT '项目名称',
    project_type VARCHAR(64) COMMENT '项目类别名称',
    organ_id BIGINT COMMENT '申请机构id',
    organ_name VARCHAR(255) COMMENT '申请机构名称',
    ethics_secretary_id BIGINT COMMENT '伦理秘书id',
    ethics_secretary_name VARCHAR(64) COMMENT '伦理秘书名称',
    batch_number VARCHAR(64) COMMENT '临床试验批件号',
    medication_form VARCHAR(64) COMMENT '剂型',
    medication_type VARCHAR(64) COMMENT '试验类别',
    trial_phase VARCHAR(64) COMMENT '试验分期',
    organ_leader VARCHAR(255) COMMENT '组长单位',
    cro_organ VARCHAR(255) COMMENT 'cro公司',
    professions_group VARCHAR(255) COMMENT '专业组',
    researches_leader VARCHAR(255) COMMENT '主要研究者',
    recruit_number INT COMMENT '招募人数',
    profile_submitter VARCHAR(64) COMMENT '资料递交者',
    meeting_time VARCHAR(64) COMMENT '会议时间',
    meeting_space VARCHAR(255) COMMENT '会议地点',
    meeting_online_operation INT COMMENT '会议线上操作：1秘书上传审查结果、2委员会自行上传',
    review_way INT COMMENT '审查方式：1快速审查、2会议审查',
    KEY idx_view_id (view_id)
) DEFAULT CHARSET = utf8mb4 COMMENT '项目审查主表';

CREATE TABLE IF NOT EXISTS bs_review_records (
    id BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '主键id',
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP COMMENT '创建时间',
    update_time DATETIME COMMENT '更新时间',
    view_id VARCHAR(64) COMMENT '关联审查项目主表唯一id',
    operator VARCHAR(255) COMMENT '操作人',
    review_step INT COMMENT '审查阶段',
    review_step_name VARCHAR(64) COMMENT '审查阶段名称',
    review_step_code VARCHAR(64) COMMENT '审查阶段唯一id',
    status INT DEFAULT 1 COMMENT '状态：1正常、-1删除',
    review_advice INT COMMENT '审查意见：1审查中 2同意 3修正后同意 4不同意 5合格 6不合格',
    review_result VARCHAR(64) COMMENT '审查结果',
    remark VARCHAR(1000) COMMENT '备注',
    KEY idx_view_id (view_id)
) DEFAULT CHARSET = utf8mb4 COMMENT '审查记录表';

CREATE TABLE IF NOT EXISTS project_secretary_config (
    id BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '主键id',
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP COMMENT '创建时间',
    update_time DATETIME COMMENT '更新时间',
    state INT DEFAULT 1 COMMENT '状态：1正常、-1删除',
    project_type_code VARCHAR(64) COMMENT '项目类别编码',
    project_type_name VARCHAR(64) COMMENT '项目类别名称',
    secretary_name VARCHAR(64) COMMENT '伦理秘书名称',
    secretary_account VARCHAR(64) COMMENT '伦理秘书账号',
    secretary_user_id BIGINT COMMENT '伦理秘书账户id'
) DEFAULT CHARSET = utf8mb4 COMMENT '项目类别关联伦理秘书表';

CREATE TABLE IF NOT EXISTS bs_documents (
    id BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '主键id',
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP COMMENT '创建时间',
    update_time DATETIME COMMENT '更新时间',
    view_id VARCHAR(64) COMMENT '关联审查项目主表唯一id',
    document_name VARCHAR(255) COMMENT '文档名称',
    document_type_id BIGINT COMMENT '关联文档类型表id',
    file_path VARCHAR(1000) COMMENT '最新版本文档的路径或URL',
    document_version INT COMMENT '文档版本',
    update_version INT COMMENT '更新次数版本',
    KEY idx_view_id (view_id)
) DEFAULT CHARSET = utf8mb4 COMMENT '申请端上传的材料信息表';

CREATE TABLE IF NOT EXISTS bs_document_versions (
    id BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '主键id',
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP COMMENT '创建时间',
    document_id BIGINT COMMENT '关联文档id',
    version INT COMMENT '版本号',
    file_path VARCHAR(1000) COMMENT '该版本文档的路径或URL'
) DEFAULT CHARSET = utf8mb4 COMMENT '申请端上传的材料版本管理表';

CREATE TABLE IF NOT EXISTS bs_documents_type (
    id BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '主键id',
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP COMMENT '创建时间',
    type_name VARCHAR(64) COMMENT '类型名称',
    description VARCHAR(255) COMMENT '类型描述'
) DEFAULT CHARSET = utf8mb4 COMMENT '提交材料文件类型表';

CREATE TABLE IF NOT EXISTS bs_ethics_members (
    id BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '主键id',
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP COMMENT '创建时间',
    view_id VARCHAR(64) COMMENT '关联审查项目主表唯一id',
    admin_id BIGINT COMMENT '成员账号id',
    member_name VARCHAR(64) COMMENT '成员名称',
    is_preside INT COMMENT '是否主审 1是 2不是',
    member_phone VARCHAR(32) COMMENT '成员手机号',
    organ_name VARCHAR(255) COMMENT '工作单位'
) DEFAULT CHARSET = utf8mb4 COMMENT '伦理委员会成员表';

CREATE TABLE IF NOT EXISTS bs_review_admissibility_message (
    id BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '主键id',
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP COMMENT '创建时间',
    update_time DATETIME COMMENT '更新时间',
    view_id VARCHAR(64) COMMENT '关联审查项目主表唯一id',
    admin_id BIGINT COMMENT '待办所属账号id',
    review_stage INT COMMENT '审查阶段',
    review_record_id BIGINT COMMENT '关联审查记录id',
    member_role INT COMMENT '成员角色：2主审、3委员',
    status INT DEFAULT 1 COMMENT '状态：1待处理、2已处理'
) DEFAULT CHARSET = utf8mb4 COMMENT '伦理审查项目受理留言表';

CREATE TABLE IF NOT EXISTS ums_admin (
    id BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '主键id',
    username VARCHAR(64) COMMENT '登录账号',
    password VARCHAR(128) COMMENT '登录密码',
    icon VARCHAR(500) COMMENT '用户头像',
    nick_name VARCHAR(64) COMMENT '用户昵称',
    organ_id BIGINT COMMENT '关联机构id',
    user_type INT COMMENT '帐号类型：1申请端账号、2审核端账号',
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP COMMENT '创建时间'
) DEFAULT CHARSET = utf8mb4 COMMENT '后台用户表';

CREATE TABLE IF NOT EXISTS ums_organization (
    id BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '主键id',
    organ_code VARCHAR(32) COMMENT '机构编码',
    organ_name VARCHAR(255) COMMENT '机构名称',
    contact_person VARCHAR(64) COMMENT '联系人',
    contact_phone VARCHAR(32) COMMENT '联系电话',
    organ_type INT DEFAULT 1 COMMENT '机构类型：1申请机构',
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP COMMENT '创建时间'
) DEFAULT CHARSET = utf8mb4 COMMENT '机构表';

CREATE TABLE IF NOT EXISTS ums_dictionary (
    id BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '主键id',
    dict_type INT COMMENT '字典类型：1项目类别',
    dict_code VARCHAR(64) COMMENT '字典编码',
    dict_name VARCHAR(255) COMMENT '字典名称'
) DEFAULT CHARSET = utf8mb4 COMMENT '字典表';

CREATE TABLE IF NOT EXISTS ums_menu (
    id BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '主键id',
    parent_id BIGINT COMMENT '父级ID',
    title VARCHAR(100) COMMENT '菜单名称',
    name VARCHAR(100) COMMENT '前端名称',
    icon VARCHAR(200) COMMENT '前端图标'
) DEFAULT CHARSET = utf8mb4 COMMENT '后台菜单表';

CREATE TABLE IF NOT EXISTS ums_admin_role_relation (
    id BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '主键id',
    admin_id BIGINT COMMENT '用户id',
    role_id BIGINT COMMENT '角色id'
) DEFAULT CHARSET = utf8mb4 COMMENT '后台用户和角色关系表';

CREATE TABLE IF NOT EXISTS ums_role_menu_relation (
    id BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '主键id',
    role_id BIGINT COMMENT '角色ID',
    menu_id BIGINT COMMENT '菜单ID'
) DEFAULT CHARSET = utf8mb4 COMMENT '后台角色菜单关系表';

CREATE TABLE IF NOT EXISTS ums_role_resource_relation (
    id BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '主键id',
    role_id BIGINT COMMENT '角色ID',
    resource_id BIGINT COMMENT '资源ID'
) DEFAULT CHARSET = utf8mb4 COMMENT '后台角色资源关系表';

-- 材料类型，材料通过 document_type_id 关联
INSERT IGNORE INTO bs_documents_type (id, type_name, description) VALUES
    (1, '申请表', '伦理审查申请表'),
    (2, '研究方案', '临床研究方案'),
    (3, '知情同意书', '受试者知情同意书'),
    (4, '研究者手册', '研究者手册');
